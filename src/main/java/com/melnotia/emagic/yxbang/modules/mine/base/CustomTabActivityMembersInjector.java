/*
 * Dagger members injector that gives a CustomTabActivity its support and framework fragment
 * injectors, using the field-setting helpers of DaggerAppCompatActivity_MembersInjector. The
 * constructor, or create, keeps the two providers, and each injectMembers call asks both providers
 * for a value and hands it to the instance.
 */
package com.melnotia.emagic.yxbang.modules.mine.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CustomTabActivityMembersInjector implements MembersInjector<CustomTabActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public CustomTabActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<CustomTabActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
    return new CustomTabActivityMembersInjector(
        supportFragmentInjector, frameworkFragmentInjector);
  }

  /**
   * The support injector is set first, then the framework one. Each provider's get() runs once per
   * injection, so whether the instance receives a shared or a new injector depends on that
   * provider.
   */
  @Override
  public void injectMembers(CustomTabActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
  }
}
