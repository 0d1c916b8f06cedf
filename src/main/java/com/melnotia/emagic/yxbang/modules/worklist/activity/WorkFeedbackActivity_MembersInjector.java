/*
 * Supplies a WorkFeedbackActivity with its two fragment injectors and a WorkFeedBackPresenter. The
 * three providers are captured when the injector is built, through the constructor or create. None
 * of them is called until injectMembers runs, which then writes their results straight into the
 * activity. injectPresenter is a static way to set only the presenter when a caller already has an
 * instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFeedBackPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkFeedbackActivity_MembersInjector
    implements MembersInjector<WorkFeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  /**
   * Provider for the value that lands in the activity's package-visible presenter field.
   */
  private final Provider<WorkFeedBackPresenter>
      presenterProvider;

  public WorkFeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkFeedBackPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor. No provider is called and none is checked for
   * null.
   */
  public static MembersInjector<WorkFeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkFeedBackPresenter>
          presenterProvider) {
    return new WorkFeedbackActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers again. injectSupportFragmentInjector runs before
   * injectFrameworkFragmentInjector, and the presenter is assigned last.
   */
  @Override
  public void injectMembers(WorkFeedbackActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter and ignores every provider. Calling it after injectMembers replaces the
   * presenter that injectMembers stored.
   */
  public static void injectPresenter(
      WorkFeedbackActivity instance, WorkFeedBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
