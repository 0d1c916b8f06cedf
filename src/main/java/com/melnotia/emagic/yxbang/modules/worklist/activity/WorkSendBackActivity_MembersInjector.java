/*
 * Supplies a WorkSendBackActivity with its two fragment injectors and a WorkSendBackAccPresenter.
 * The three providers are captured once at construction, through the constructor or create. They
 * are read only within injectMembers, which stores the results in the activity's fields.
 * injectPresenter offers a static path that sets the presenter field alone, without touching
 * either provider.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSendBackAccPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkSendBackActivity_MembersInjector
    implements MembersInjector<WorkSendBackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  /**
   * Gives the instance that injectMembers assigns to the activity's package-visible presenter
   * field.
   */
  private final Provider<WorkSendBackAccPresenter>
      presenterProvider;

  public WorkSendBackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkSendBackAccPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Produces the same injector as the constructor. Arguments are stored as passed, with no null
   * check.
   */
  public static MembersInjector<WorkSendBackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkSendBackAccPresenter>
          presenterProvider) {
    return new WorkSendBackActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers again. injectSupportFragmentInjector runs before
   * injectFrameworkFragmentInjector, and the presenter is assigned last.
   */
  @Override
  public void injectMembers(WorkSendBackActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Affects only presenter and ignores all providers. Calling it after injectMembers replaces the
   * presenter that injectMembers assigned.
   */
  public static void injectPresenter(
      WorkSendBackActivity instance, WorkSendBackAccPresenter presenter) {
    instance.presenter = presenter;
  }
}
