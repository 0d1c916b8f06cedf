/*
 * Supplies a WorkPunchClockActivity with its two fragment injectors and a WorkPunchClockPresenter,
 * each taken from its own provider. The providers are captured at construction, directly or
 * through create. They are queried only inside injectMembers, which writes the results onto the
 * activity. The static injectPresenter sets the presenter field on its own, for callers that
 * already hold a presenter instance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPunchClockPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkPunchClockActivity_MembersInjector
    implements MembersInjector<WorkPunchClockActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  /**
   * Source of the object placed in the activity's package-visible presenter field.
   */
  private final Provider<WorkPunchClockPresenter>
      presenterProvider;

  public WorkPunchClockActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkPunchClockPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Behaves exactly like the constructor. The providers are stored unchanged and are not invoked
   * here.
   */
  public static MembersInjector<WorkPunchClockActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkPunchClockPresenter>
          presenterProvider) {
    return new WorkPunchClockActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers afresh. injectSupportFragmentInjector runs before
   * injectFrameworkFragmentInjector, and the presenter is set last.
   */
  @Override
  public void injectMembers(WorkPunchClockActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes only the presenter, skipping the fragment injectors and every provider. A call after
   * injectMembers overwrites the presenter that injectMembers stored.
   */
  public static void injectPresenter(
      WorkPunchClockActivity instance, WorkPunchClockPresenter presenter) {
    instance.presenter = presenter;
  }
}
