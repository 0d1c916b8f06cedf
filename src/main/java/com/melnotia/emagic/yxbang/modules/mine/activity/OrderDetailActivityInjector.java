/*
 * Sets the injectable members of an OrderDetailActivity from three providers it keeps from
 * construction. A caller builds it with the constructor or create, then calls injectMembers, which
 * only forwards to inject. inject reads the providers in a fixed order: two fragment injectors go
 * to dagger-android's DaggerAppCompatActivity_MembersInjector, and the presenter is written last.
 * setPresenter is static, so the presenter can also be set without an injector instance.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderDetailPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills an OrderDetailActivity: hands both fragment injector providers' values to
 * DaggerAppCompatActivity_MembersInjector, then sets its OrderDetailPresenter.
 */
public final class OrderDetailActivityInjector implements dagger.MembersInjector<OrderDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  /**
   * Kept as a provider rather than a value, so no presenter is obtained until inject runs.
   */
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    inject(instance);
  }

  /**
   * Takes the same arguments, in the same order, as the constructor, but returns the
   * dagger.MembersInjector interface, so callers need not name this class.
   */
  public static dagger.MembersInjector<OrderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again, so the instance gets whatever they return now. The
   * presenter is assigned last, after both DaggerAppCompatActivity_MembersInjector calls return.
   */
  public void inject(OrderDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so OrderDetailActivity.presenter must stay non-private and in this
   * package. A null presenter is stored as it is, with no check.
   */
  public static void setPresenter(
      OrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
