/*
 * Supplies a WorkSupportActivity with two fragment injectors and the WorkSupportSendPresenter it
 * attaches in initData. The three providers are captured at construction, directly or through
 * create, and are read only inside injectMembers. injectMembers writes the results straight into
 * the activity. The static injectPresenter sets only the presenter field, for a caller that
 * already holds one.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSupportSendPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkSupportActivity_MembersInjector
    implements MembersInjector<WorkSupportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  /**
   * Source of the presenter that the activity later attaches, sends through and destroys in
   * onDestroy.
   */
  private final Provider<WorkSupportSendPresenter>
      presenterProvider;

  public WorkSupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkSupportSendPresenter>
          presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor. The providers are stored unchanged and are not checked for null.
   */
  public static MembersInjector<WorkSupportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider,
      Provider<WorkSupportSendPresenter>
          presenterProvider) {
    return new WorkSupportActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads all three providers again. The presenter is set after
   * injectSupportFragmentInjector and injectFrameworkFragmentInjector, and before onCreate uses it
   * in initData.
   */
  @Override
  public void injectMembers(WorkSupportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Uses no provider and leaves the fragment injectors alone. It must run before onCreate for
   * initData to find a presenter, and a later call replaces the one already attached.
   */
  public static void injectPresenter(
      WorkSupportActivity instance, WorkSupportSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
