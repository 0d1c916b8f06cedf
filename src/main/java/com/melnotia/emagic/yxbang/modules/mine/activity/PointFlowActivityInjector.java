package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Has no presenter to set; it only hands the two fragment injector providers' values to
 * DaggerAppCompatActivity_MembersInjector.
 */
public final class PointFlowActivityInjector implements dagger.MembersInjector<PointFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public PointFlowActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(PointFlowActivity instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<PointFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new PointFlowActivityInjector(supportFragmentInjector, fragmentInjector);
  }

  /**
   * Each call asks both providers again. The support-fragment value goes to
   * injectSupportFragmentInjector before the other goes to injectFrameworkFragmentInjector.
   */
  public void inject(PointFlowActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
  }
}
