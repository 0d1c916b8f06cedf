package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.OrderDetailPresenter;

import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Fills an OrderDetailActivity: hands both fragment injector providers' values to c_2, then sets
 * its OrderDetailPresenter.
 */
public final class OrderDetailActivityInjector implements dagger.MembersInjector<OrderDetailActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> fragmentInjector;

  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivityInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<OrderDetailActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again, so the instance gets whatever they return now. The
   * presenter is assigned last, after both c_2 calls return.
   */
  public void inject(OrderDetailActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    c_2.b(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void setPresenter(
      OrderDetailActivity instance, OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
