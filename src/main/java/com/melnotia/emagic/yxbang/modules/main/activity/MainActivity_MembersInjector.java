/*
 * Fills MainActivity's injected fields from three providers: the support and framework fragment
 * injectors go through DaggerAppCompatActivity's injector, and the presenter is written straight
 * into its package-visible field. Each injectMembers call does a fresh get on every provider, so
 * whether instances are shared depends on the providers. Injection must finish before onCreate
 * runs, because onCreate calls presenter.attachView at once and would hit a null field otherwise.
 */
package com.melnotia.emagic.yxbang.modules.main.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.main.presenter.MainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MainPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(
        fragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class injector fields are set first, then the activity's own presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Works without an injector instance by assigning the field directly, which needs the presenter
   * field to stay non-private and in this package.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
