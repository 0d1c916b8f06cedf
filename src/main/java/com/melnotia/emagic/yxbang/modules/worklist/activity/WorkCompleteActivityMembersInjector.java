/*
 * Fills the injectable fields of a WorkCompleteActivity through Dagger's MembersInjector contract.
 * It is built with three providers, and on injection it fetches a value from each. The support and
 * framework fragment injectors are handed to the DaggerAppCompatActivity members injector, then a
 * WorkPostCompletePresenter is written into the activity's presenter field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPostCompletePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkCompleteActivityMembersInjector implements MembersInjector<WorkCompleteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<WorkPostCompletePresenter> presenterProvider;

  public WorkCompleteActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkPostCompletePresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkCompleteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkPostCompletePresenter> presenterProvider) {
    return new WorkCompleteActivityMembersInjector(
        fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WorkCompleteActivity instance) {
    // injectMembers and injectActivity share one path, so injection through the MembersInjector
    // interface and a direct call behave the same.
    injectActivity(instance);
  }

  public void injectActivity(WorkCompleteActivity instance) {
    // The base class's two injector fields come first, then the presenter. Each provider is
    // queried once per injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without building an injector. It assigns the field
   * directly, so presenter must not be private.
   */
  public static void injectPresenter(WorkCompleteActivity instance,
      WorkPostCompletePresenter presenter) {
    instance.presenter = presenter;
  }
}
