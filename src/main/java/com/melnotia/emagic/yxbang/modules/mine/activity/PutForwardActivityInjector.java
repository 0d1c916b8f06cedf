package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.WithdrawPresenter;

import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Fills a PutForwardActivity: hands both fragment injector providers' values to c_2, then sets a
 * WithdrawPresenter.
 */
public final class PutForwardActivityInjector implements dagger.MembersInjector<PutForwardActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> fragmentInjector;

  private final Provider<WithdrawPresenter> presenterProvider;

  public PutForwardActivityInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<WithdrawPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PutForwardActivity instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<PutForwardActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector,
      Provider<WithdrawPresenter> presenterProvider) {
    return new PutForwardActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again, so the instance gets whatever they return now. The
   * presenter is assigned last, after both c_2 calls return.
   */
  public void inject(PutForwardActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    c_2.b(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void setPresenter(
      PutForwardActivity instance, WithdrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
