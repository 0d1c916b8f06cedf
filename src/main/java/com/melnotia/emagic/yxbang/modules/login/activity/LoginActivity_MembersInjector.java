/*
 * Fills the injected fields of a LoginActivity from three providers that are fixed at
 * construction. injectMembers first passes the support and framework fragment dispatchers to the
 * DaggerAppCompatActivity injector, which sets the base activity's fields. It then assigns a
 * LoginPresenter straight to the activity's presenter field. Each provider is asked once per
 * injection, so whether two activities share a presenter depends on how that binding is scoped,
 * not on this class.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Has the same effect as the constructor, but returns the result typed as
   * MembersInjector<LoginActivity>.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity's fragment injectors are filled before the subclass's own presenter field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves both fragment injectors as they are. The field cannot be
   * private, because it is written from outside LoginActivity.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
