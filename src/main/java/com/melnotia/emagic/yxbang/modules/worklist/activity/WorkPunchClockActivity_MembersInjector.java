package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPunchClockPresenter;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Injects WorkPunchClockActivity: the two injector providers first, then the presenter field.
 */
public final class WorkPunchClockActivity_MembersInjector
    implements MembersInjector<WorkPunchClockActivity> {
  private final Provider<q<Fragment>>
      supportInjectorProvider;
  private final Provider<q<android.app.Fragment>>
      frameworkInjectorProvider;

  private final Provider<WorkPunchClockPresenter>
      presenterProvider;

  public WorkPunchClockActivity_MembersInjector(
      Provider<q<Fragment>> supportInjectorProvider,
      Provider<q<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkPunchClockPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkPunchClockActivity> create(
      Provider<q<Fragment>> supportInjectorProvider,
      Provider<q<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkPunchClockPresenter>
          presenterProvider) {
    return new WorkPunchClockActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers afresh. c_2.a runs before c_2.b, and the presenter is set
   * last.
   */
  @Override
  public void injectMembers(WorkPunchClockActivity instance) {
    c_2.a(instance, supportInjectorProvider.get());
    c_2.b(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the given presenter with no provider involved, so the presenter field can't be private.
   */
  public static void injectPresenter(
      WorkPunchClockActivity instance, WorkPunchClockPresenter presenter) {
    instance.presenter = presenter;
  }
}
