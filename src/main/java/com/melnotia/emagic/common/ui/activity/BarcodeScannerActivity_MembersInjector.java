package com.melnotia.emagic.common.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  public BarcodeScannerActivity_MembersInjector(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<BarcodeScannerActivity> create(Provider<q<Fragment>> fragmentInjector, Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new BarcodeScannerActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    c_2.a(instance, fragmentInjector.b());
    c_2.b(instance, frameworkFragmentInjector.b());
  }

}
