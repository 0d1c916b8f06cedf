/*
 * Fills a RewardActivity with the support and framework fragment dispatchers that its
 * DaggerAppCompatActivity base expects, plus a PayPresenter. Providers are stored at construction
 * and resolved only during injectMembers. That method sets the base fields first and the presenter
 * last, through the static injectPresenter.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.PayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class RewardActivityInjector implements MembersInjector<RewardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Not resolved here. get() is called once per injectMembers call.
   */
  private final Provider<PayPresenter> presenterProvider;

  public RewardActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<PayPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<PayPresenter> presenterProvider) {
    return new RewardActivityInjector(fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RewardActivity rewardActivity) {
    // The two dispatchers go to the base class before the presenter is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(rewardActivity, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(rewardActivity, frameworkFragmentInjector.get());
    injectPresenter(rewardActivity, presenterProvider.get());
  }

  /**
   * Sets the field directly, so presenter must be non-private and visible from this package.
   */
  public static void injectPresenter(RewardActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
