/*
 * Sets the injectable members of a RefuseActivity from three providers it keeps from construction.
 * injectMembers is the dagger.MembersInjector entry point and only forwards to inject. inject
 * sends both fragment injectors through DaggerAppCompatActivity_MembersInjector and then stores a
 * RefusePresenter through the static setPresenter. Nothing is cached between calls, so one
 * injector can serve many activities.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.RefusePresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RefuseActivity: hands both fragment injector providers' values to
 * DaggerAppCompatActivity_MembersInjector, then sets its RefusePresenter.
 */
public final class RefuseActivityInjector implements dagger.MembersInjector<RefuseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  /**
   * No presenter is obtained until inject runs. Each inject call takes whatever this provider
   * returns at that moment.
   */
  private final Provider<RefusePresenter> presenterProvider;

  public RefuseActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<RefusePresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RefuseActivity instance) {
    inject(instance);
  }

  /**
   * Static factory that matches the constructor's argument order. It exposes the result only as
   * dagger.MembersInjector.
   */
  public static dagger.MembersInjector<RefuseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<RefusePresenter> presenterProvider) {
    return new RefuseActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again. The presenter is assigned last, after both
   * DaggerAppCompatActivity_MembersInjector calls have returned.
   */
  public void inject(RefuseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns RefuseActivity.presenter directly, so that field must remain accessible from this
   * package. A null presenter is not rejected.
   */
  public static void setPresenter(RefuseActivity instance, RefusePresenter presenter) {
    instance.presenter = presenter;
  }
}
