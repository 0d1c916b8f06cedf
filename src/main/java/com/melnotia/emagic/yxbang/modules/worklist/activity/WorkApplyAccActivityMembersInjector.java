/*
 * Fills the injectable fields of a WorkApplyAccActivity through Dagger's MembersInjector contract.
 * The constructor or create stores three providers. Each injection asks each provider for a value,
 * sets the two fragment injectors through the DaggerAppCompatActivity members injector, and then
 * assigns the WorkApplyAccPresenter to the activity's presenter field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkApplyAccPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkApplyAccActivityMembersInjector implements MembersInjector<WorkApplyAccActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<WorkApplyAccPresenter> presenterProvider;

  public WorkApplyAccActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkApplyAccPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkApplyAccActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkApplyAccPresenter> presenterProvider) {
    return new WorkApplyAccActivityMembersInjector(
        fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WorkApplyAccActivity instance) {
    // Delegates to injectActivity, so both entry points perform identical work.
    injectActivity(instance);
  }

  public void injectActivity(WorkApplyAccActivity instance) {
    // Inherited fields first, then the presenter. Each call asks every provider for a value once,
    // so scoping of the presenter is decided by the provider rather than here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setter that any caller with a presenter can use. It assigns the field directly, which
   * requires presenter to be visible within this package rather than private.
   */
  public static void injectPresenter(WorkApplyAccActivity instance,
      WorkApplyAccPresenter presenter) {
    instance.presenter = presenter;
  }
}
