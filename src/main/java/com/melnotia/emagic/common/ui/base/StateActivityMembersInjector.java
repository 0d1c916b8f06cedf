/*
 * Dagger members injector for StateActivity. Each inject call draws one dispatching injector for
 * support-library fragments and one for framework fragments from their providers, and stores both
 * through DaggerAppCompatActivity's generated helpers.
 */
package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StateActivityMembersInjector implements MembersInjector {
  /**
   * One provider for support-library fragment injectors and one for framework fragment injectors;
   * both are read at inject time, not in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  @Override
  public void injectMembers(Object instance) {
    // The unchecked cast throws ClassCastException for any instance that is not a StateActivity.
    inject((StateActivity) instance);
  }

  public StateActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {  
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<StateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new StateActivityMembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  public void inject(StateActivity instance) {  
    // Both fields are set in sequence, so after inject returns the activity holds both fragment
    // injectors.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }
}
