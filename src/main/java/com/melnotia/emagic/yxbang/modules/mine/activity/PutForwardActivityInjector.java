/*
 * Sets the injectable members of a PutForwardActivity from three providers it keeps from
 * construction. The presenter it stores is a WithdrawPresenter, not a type named after the
 * activity. injectMembers forwards to inject, which passes the support and framework fragment
 * injectors to DaggerAppCompatActivity_MembersInjector and then writes the presenter. create and
 * the constructor build the same object, and the static setPresenter can also be used on its own.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.WithdrawPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a PutForwardActivity: hands both fragment injector providers' values to
 * DaggerAppCompatActivity_MembersInjector, then sets a WithdrawPresenter.
 */
public final class PutForwardActivityInjector implements dagger.MembersInjector<PutForwardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  /**
   * The activity's presenter field must accept a WithdrawPresenter, because setPresenter stores
   * this provider's value there.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  public PutForwardActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<WithdrawPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PutForwardActivity instance) {
    inject(instance);
  }

  /**
   * Wraps the constructor and returns only the dagger.MembersInjector view of the new injector.
   */
  public static dagger.MembersInjector<PutForwardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<WithdrawPresenter> presenterProvider) {
    return new PutForwardActivityInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  /**
   * Each call asks every provider again, so the instance gets whatever they return now. The
   * presenter is assigned last, after both DaggerAppCompatActivity_MembersInjector calls return.
   */
  public void inject(PutForwardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment: PutForwardActivity.presenter has to stay visible inside this package,
   * and a null argument is stored without complaint.
   */
  public static void setPresenter(
      PutForwardActivity instance, WithdrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
