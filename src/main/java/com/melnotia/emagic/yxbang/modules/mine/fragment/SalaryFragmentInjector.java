package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.SalaryPresenter;

import dagger.android.q;
import dagger.android.support.h;

import javax.inject.Provider;

/**
 * Hands the support-fragment injector provider's value to h.a, then sets a SalaryPresenter.
 */
public final class SalaryFragmentInjector implements dagger.MembersInjector<SalaryFragment> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<SalaryPresenter> presenterProvider;

  public SalaryFragmentInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<SalaryPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SalaryFragment instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<SalaryFragment> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<SalaryPresenter> presenterProvider) {
    return new SalaryFragmentInjector(supportFragmentInjector, presenterProvider);
  }

  /**
   * Each call asks both providers again. The presenter is assigned after h.a returns.
   */
  public void inject(SalaryFragment instance) {
    h.a(instance, supportFragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private.
   */
  public static void setPresenter(SalaryFragment instance, SalaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
