/*
 * Fills the injectable members of a PointFragment as a dagger.MembersInjector. It gives the
 * fragment a DispatchingAndroidInjector for child fragments through dagger-android's
 * DaggerFragment_MembersInjector, and the PointsPresenter that onViewCreated uses. injectMembers
 * only forwards to inject. The fragment has to be filled this way before its onViewCreated runs,
 * because that method calls the presenter at once.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.PointsPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Hands the support-fragment injector provider's value to injectChildFragmentInjector, then sets a
 * PointsPresenter.
 */
public final class PointFragmentInjector implements dagger.MembersInjector<PointFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  /**
   * No presenter is obtained until inject calls get, and each call may receive a different
   * instance.
   */
  private final Provider<PointsPresenter> presenterProvider;

  public PointFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<PointsPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PointFragment instance) {
    inject(instance);
  }

  /**
   * Same arguments as the constructor, but the result is exposed only as dagger.MembersInjector.
   */
  public static dagger.MembersInjector<PointFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<PointsPresenter> presenterProvider) {
    return new PointFragmentInjector(supportFragmentInjector, presenterProvider);
  }

  /**
   * Each call asks both providers again. The presenter is assigned after
   * injectChildFragmentInjector returns.
   */
  public void inject(PointFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns PointFragment.presenter directly, so that field must stay package-visible. A null
   * presenter is stored without a check.
   */
  public static void setPresenter(PointFragment instance, PointsPresenter presenter) {
    instance.presenter = presenter;
  }
}
