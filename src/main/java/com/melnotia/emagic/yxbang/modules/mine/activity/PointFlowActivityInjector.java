package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Has no presenter to set; it only hands the two fragment injector providers' values to c_2.
 */
public final class PointFlowActivityInjector implements dagger.MembersInjector<PointFlowActivity> {
  private final Provider<q<Fragment>> supportFragmentInjector;

  private final Provider<q<android.app.Fragment>> fragmentInjector;

  public PointFlowActivityInjector(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(PointFlowActivity instance) {
    inject(instance);
  }

  public static dagger.MembersInjector<PointFlowActivity> create(
      Provider<q<Fragment>> supportFragmentInjector,
      Provider<q<android.app.Fragment>> fragmentInjector) {
    return new PointFlowActivityInjector(supportFragmentInjector, fragmentInjector);
  }

  /**
   * Each call asks both providers again. The support-fragment value goes to c_2.a before the other
   * goes to c_2.b.
   */
  public void inject(PointFlowActivity instance) {
    c_2.a(instance, supportFragmentInjector.get());
    c_2.b(instance, fragmentInjector.get());
  }
}
