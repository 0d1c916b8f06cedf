/*
 * Fills the injected fields of a RetrievePwdActivity. Its support and framework fragment
 * dispatchers are passed to the DaggerAppCompatActivity injector, and then a
 * ResetPasswordPresenter is assigned to the activity's presenter field. The providers are stored
 * once at construction and each is read a single time per injectMembers call. Whether successive
 * activities get the same presenter is therefore decided by the binding's scope.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.ResetPasswordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RetrievePwdActivity_MembersInjector implements MembersInjector<RetrievePwdActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  public RetrievePwdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Constructs the injector just as the constructor does, but exposes it only as
   * MembersInjector<RetrievePwdActivity>.
   */
  public static MembersInjector<RetrievePwdActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new RetrievePwdActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RetrievePwdActivity instance) {
    // Base-class fields are injected before the activity's own presenter field, in this fixed
    // order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter and leaves the fragment injectors untouched. The activity's field
   * must stay non-private for this write to compile.
   */
  public static void injectPresenter(RetrievePwdActivity instance, ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
