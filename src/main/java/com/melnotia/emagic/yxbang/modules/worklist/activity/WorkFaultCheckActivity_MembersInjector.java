/*
 * Supplies a WorkFaultCheckActivity with its two fragment injectors and its
 * WorkFaultCheckPresenter. Three providers are captured when the injector is built and are
 * consulted only inside injectMembers. injectMembers assigns the results straight onto the
 * activity's fields. The static injectPresenter sets the presenter field on its own, for callers
 * that already have a presenter and need neither provider nor fragment injectors.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFaultCheckPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkFaultCheckActivity_MembersInjector
    implements MembersInjector<WorkFaultCheckActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  /**
   * Yields the presenter that injectMembers stores in the activity's package-visible presenter
   * field.
   */
  private final Provider<WorkFaultCheckPresenter>
      presenterProvider;

  public WorkFaultCheckActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkFaultCheckPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor. The providers are kept as passed and are not called here.
   */
  public static MembersInjector<WorkFaultCheckActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkFaultCheckPresenter>
          presenterProvider) {
    return new WorkFaultCheckActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers afresh. injectSupportFragmentInjector runs before
   * injectFrameworkFragmentInjector, and the presenter is set last.
   */
  @Override
  public void injectMembers(WorkFaultCheckActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Touches only the presenter field, bypassing presenterProvider. A later call overwrites
   * whatever injectMembers assigned.
   */
  public static void injectPresenter(
      WorkFaultCheckActivity instance, WorkFaultCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
