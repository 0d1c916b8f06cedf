package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

/**
 * Same as the other activity injectors but with no presenter: only the two fragment injectors are
 * supplied.
 */
public final class CirclePartActivityInjector implements MembersInjector<CirclePartActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  public CirclePartActivityInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<CirclePartActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new CirclePartActivityInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(CirclePartActivity circlePartActivity) {
    // Each provider's get() is called once per injection, in this order, and the result is passed
    // on unchanged.
    c_2.a(circlePartActivity, fragmentInjector.get());
    c_2.b(circlePartActivity, frameworkFragmentInjector.get());
  }
}
