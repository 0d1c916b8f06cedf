/*
 * Fills the injected fields of a SplashActivity. The support and framework fragment dispatchers
 * are given to the DaggerAppCompatActivity injector for the base activity, and then a
 * UserInfoLoginPresenter is assigned to the presenter field. The providers are stored at
 * construction and each one is read once per injectMembers call. Whether the splash shares its
 * presenter instance with anything else is decided by that binding's scope.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserInfoLoginPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserInfoLoginPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Produces the same injector as the constructor, returned as MembersInjector<SplashActivity>.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserInfoLoginPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is set after the base class's fragment injectors, and must be in place before
    // onCreate calls attachView on it.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the presenter and leaves both fragment injectors unchanged. This relies on the
   * package-visible field in SplashActivity.
   */
  public static void injectPresenter(SplashActivity instance, UserInfoLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
