/*
 * Sets the injected members of a MyOrderActivity from three providers stored at construction. Each
 * injectMembers call reads every provider once and installs the support and framework fragment
 * injectors on the dagger base activity. It then assigns the presenter, so base-class state is in
 * place before the subclass field.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MyOrderPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MyOrderActivity: the two fragment injectors of the dagger base activity, then its
 * MyOrderPresenter.
 */
public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  /**
   * Dispatching injector for android.support.v4 fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  /**
   * Dispatching injector for platform android.app fragments, kept apart because the two Fragment
   * classes are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<MyOrderPresenter> presenterProvider;

  public MyOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MyOrderPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory; it only wraps the providers in a new injector.
   */
  public static MembersInjector<MyOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MyOrderPresenter> presenterProvider) {
    return new MyOrderActivity_MembersInjector(
        supportFragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    // Runs last, after both base-class injectors are set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void injectPresenter(MyOrderActivity instance, MyOrderPresenter presenter) {
    // No null check; whatever is passed replaces the field.
    instance.presenter = presenter;
  }
}
