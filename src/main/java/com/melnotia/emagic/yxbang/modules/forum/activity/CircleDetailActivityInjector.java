/*
 * Fills the injectable fields of a CircleDetailActivity: the support and framework fragment
 * dispatchers used by the DaggerAppCompatActivity base, plus a FocusPresenter. The three providers
 * are stored at construction and resolved only when injectMembers runs. The static injectPresenter
 * can set the presenter on its own, and create simply wraps the constructor.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.FocusPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class CircleDetailActivityInjector implements MembersInjector<CircleDetailActivity> {
  /**
   * Kept as a Provider rather than a value, so nothing is resolved until injectMembers asks for
   * it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<FocusPresenter> presenterProvider;

  public CircleDetailActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<FocusPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<FocusPresenter> presenterProvider) {
    return new CircleDetailActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity circleDetailActivity) {
    // The two base-class dispatchers are set first and the presenter last, and each get() is
    // called again on every injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(circleDetailActivity, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(circleDetailActivity, frameworkFragmentInjector.get());
    injectPresenter(circleDetailActivity, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be non-private and visible from this package.
   */
  public static void injectPresenter(CircleDetailActivity instance, FocusPresenter presenter) {
    instance.presenter = presenter;
  }
}
