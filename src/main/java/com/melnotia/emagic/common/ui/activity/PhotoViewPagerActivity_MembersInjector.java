package com.melnotia.emagic.common.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

public final class PhotoViewPagerActivity_MembersInjector implements MembersInjector<PhotoViewPagerActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  public PhotoViewPagerActivity_MembersInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<PhotoViewPagerActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new PhotoViewPagerActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(PhotoViewPagerActivity instance) {
    c_2.a(instance, fragmentInjector.b());
    c_2.b(instance, frameworkFragmentInjector.b());
  }

}
