/*
 * Fills the injectable fields of a WorkActionDetailActivity through Dagger's MembersInjector
 * contract. The three providers passed to the constructor or to create are kept, and each
 * injection asks every provider for a value and writes it into the activity. The two fragment
 * injectors are set through the DaggerAppCompatActivity members injector, then the presenter goes
 * straight into the activity's presenter field.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkActionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkActionDetailActivityMembersInjector implements MembersInjector<WorkActionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<WorkActionPresenter> presenterProvider;

  public WorkActionDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkActionPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkActionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<WorkActionPresenter> presenterProvider) {
    return new WorkActionDetailActivityMembersInjector(
        fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WorkActionDetailActivity instance) {
    // Delegates all work to injectActivity, so both entry points set the same three fields in the
    // same order.
    injectActivity(instance);
  }

  public void injectActivity(WorkActionDetailActivity instance) {
    // The base class's fragment injector fields are set before the subclass's presenter field, and
    // each provider is asked for a value once per call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter obtained elsewhere can be assigned without an injector instance. It
   * writes the field directly, so presenter must stay accessible from this package (not private).
   */
  public static void injectPresenter(WorkActionDetailActivity instance,
      WorkActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
