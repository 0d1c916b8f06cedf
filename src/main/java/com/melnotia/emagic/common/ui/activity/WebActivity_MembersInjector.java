/*
 * Sets WebActivity's inherited support-fragment and framework-fragment injector fields. The two
 * Providers passed to the constructor or create are stored unchanged. Each injectMembers call
 * reads one value from each and passes it to the Dagger base activity's static setters.
 */
package com.melnotia.emagic.common.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  /**
   * Holds the provider for the support-library fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  /**
   * Holds the provider for the platform android.app fragment injector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public WebActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<WebActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new WebActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Each provider is queried every time injectMembers runs, with no caching in this class.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }

}
