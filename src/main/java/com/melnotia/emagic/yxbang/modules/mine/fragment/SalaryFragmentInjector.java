/*
 * Fills the injectable members of a SalaryFragment as a dagger.MembersInjector. The child fragment
 * injector goes through dagger-android's DaggerFragment_MembersInjector, and then a
 * SalaryPresenter is stored for onViewCreated to use. injectMembers only forwards to inject.
 * Filling has to happen before the fragment's onViewCreated, because that method attaches itself
 * to the presenter at once.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.SalaryPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Hands the support-fragment injector provider's value to injectChildFragmentInjector, then sets a
 * SalaryPresenter.
 */
public final class SalaryFragmentInjector implements dagger.MembersInjector<SalaryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  /**
   * Holds a provider, not a presenter, so each inject call takes whatever get returns at that
   * moment.
   */
  private final Provider<SalaryPresenter> presenterProvider;

  public SalaryFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<SalaryPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SalaryFragment instance) {
    inject(instance);
  }

  /**
   * Static factory with the constructor's argument order. It hands back only the
   * dagger.MembersInjector interface.
   */
  public static dagger.MembersInjector<SalaryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<SalaryPresenter> presenterProvider) {
    return new SalaryFragmentInjector(supportFragmentInjector, presenterProvider);
  }

  /**
   * Each call asks both providers again. The presenter is assigned after
   * injectChildFragmentInjector returns.
   */
  public void inject(SalaryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes SalaryFragment.presenter directly, so that field has to stay package-visible. A null
   * presenter is stored without complaint.
   */
  public static void setPresenter(SalaryFragment instance, SalaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
