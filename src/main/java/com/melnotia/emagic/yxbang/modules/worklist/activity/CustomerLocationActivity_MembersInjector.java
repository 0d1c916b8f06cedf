/*
 * Fills the fragment-injector fields of a CustomerLocationActivity from two providers. The
 * providers are stored once, through the constructor or create. injectMembers later pulls one
 * value from each and passes them, with the activity, to the static helpers of
 * DaggerAppCompatActivity_MembersInjector. The injector keeps no per-activity state, so one
 * instance can serve any number of activities.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomerLocationActivity_MembersInjector
    implements MembersInjector<CustomerLocationActivity> {
  /**
   * Provider of the support-library fragment injector. It is read only inside injectMembers, never
   * at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkInjectorProvider;

  public CustomerLocationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkInjectorProvider) {
    this.supportInjectorProvider = supportInjectorProvider;
    this.frameworkInjectorProvider = frameworkInjectorProvider;
  }

  /**
   * Has the same effect as the constructor. Neither checks for null, so a null provider shows up
   * only when injectMembers calls get on it.
   */
  public static MembersInjector<CustomerLocationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
         frameworkInjectorProvider) {
    return new CustomerLocationActivity_MembersInjector(supportInjectorProvider, frameworkInjectorProvider);
  }

  /**
   * Both providers are read again on every call. Their values go to injectSupportFragmentInjector
   * and then injectFrameworkFragmentInjector, support before framework.
   */
  @Override
  public void injectMembers(CustomerLocationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkInjectorProvider.get());
  }
}
