package com.melnotia.emagic.common.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

public final class ClipImageActivity_MembersInjector implements MembersInjector<ClipImageActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  public ClipImageActivity_MembersInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<ClipImageActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new ClipImageActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(ClipImageActivity instance) {
    c_2.a(instance, fragmentInjector.b());
    c_2.b(instance, frameworkFragmentInjector.b());
  }

}
