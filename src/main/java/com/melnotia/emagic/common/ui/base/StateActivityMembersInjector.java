package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.c_2;

import javax.inject.Provider;

/**
 * Holds two providers, one for support fragments and one for framework fragments. Both are
 * resolved on every injection rather than at construction.
 */
public final class StateActivityMembersInjector implements MembersInjector {
  private final Provider<q<Fragment>> fragmentInjector;

  private final Provider<q<android.app.Fragment>> frameworkFragmentInjector;

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast; passing anything other than a StateActivity throws ClassCastException.
    inject((StateActivity) instance);
  }

  public StateActivityMembersInjector(
      Provider<q<Fragment>> fragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector) {  
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<StateActivity> create(
      Provider<q<Fragment>> fragmentInjector,
      Provider<q<android.app.Fragment>> frameworkFragmentInjector) {
    return new StateActivityMembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  public void inject(StateActivity instance) {  
    // Calls run in this fixed order: the support-fragment value first, then the framework-fragment
    // value.
    c_2.a(instance, fragmentInjector.get());
    c_2.b(instance, frameworkFragmentInjector.get());
  }
}
