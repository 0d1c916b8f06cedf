/*
 * Injects a WorkDetailActivity with two fragment injectors and a WorkDetailPresenter, each taken
 * from its own provider. The providers are fixed at construction, through the constructor or
 * create, and are read only when injectMembers runs. injectMembers writes the three values
 * straight into the activity. injectPresenter is a separate static entry that sets the presenter
 * alone, for callers that already hold one.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDetailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkDetailActivity_MembersInjector implements MembersInjector<WorkDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkInjectorProvider;

  /**
   * Source of the presenter. Its value is written directly into the activity's package-visible
   * presenter field.
   */
  private final Provider<WorkDetailPresenter> presenterProvider;

  public WorkDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkInjectorProvider,
      Provider<WorkDetailPresenter> presenterProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor. The arguments are stored exactly as given, with no null
   * check.
   */
  public static MembersInjector<WorkDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkInjectorProvider,
      Provider<WorkDetailPresenter> presenterProvider) {
    return new WorkDetailActivity_MembersInjector(
        supportInjectorProvider, frameworkInjectorProvider, presenterProvider);
  }

  /**
   * Every call reads each provider again. The presenter is assigned only after
   * injectSupportFragmentInjector and injectFrameworkFragmentInjector have run.
   */
  @Override
  public void injectMembers(WorkDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Uses no provider and leaves both fragment injectors alone. It only overwrites presenter, so
   * calling it after injectMembers replaces the provided instance.
   */
  public static void injectPresenter(
      WorkDetailActivity instance, WorkDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
