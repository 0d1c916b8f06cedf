/*
 * Fills only the two fragment-dispatcher fields that the DaggerAppCompatActivity base declares on
 * a CirclePartActivity, and injects no presenter. Both providers are stored at construction and
 * resolved only inside injectMembers. create is a plain factory over the constructor.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class CirclePartActivityInjector implements MembersInjector<CirclePartActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  /**
   * Holds the providers as given, so no dispatcher is built until an activity is injected.
   */
  public CirclePartActivityInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<CirclePartActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new CirclePartActivityInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(CirclePartActivity circlePartActivity) {
    // Each injection calls get() on both providers, so injecting two activities queries them
    // twice.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(circlePartActivity, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(circlePartActivity, frameworkFragmentInjector.get());
  }
}
