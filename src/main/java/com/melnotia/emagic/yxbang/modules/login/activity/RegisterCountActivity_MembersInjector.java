/*
 * Fills the injected fields of a RegisterCountActivity from three stored providers. It hands the
 * support and framework fragment dispatchers to the DaggerAppCompatActivity injector for the base
 * activity. It then writes a RegisterPresenter to the presenter field, the same presenter type
 * RegisterActivity's injector uses. Each injectMembers call reads every provider once, so the
 * binding's scope decides whether the two screens receive one shared presenter or separate ones.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterCountActivity_MembersInjector
    implements MembersInjector<RegisterCountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterCountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<RegisterPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as the constructor, typed as MembersInjector<RegisterCountActivity> for callers
   * that only need the interface.
   */
  public static MembersInjector<RegisterCountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterCountActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterCountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is set last, after both base-class fragment injectors are in place.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the presenter field alone and skips the fragment injectors. This relies on the field
   * being reachable from this package.
   */
  public static void injectPresenter(RegisterCountActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
