/*
 * Supplies SmsCodeValidateFragment's injected members from two providers. One is the
 * child-fragment injector for the DaggerFragment base; the other is a ChangePhonePresenter, which
 * is handed over by direct field assignment. injectMembers forwards to injectFields, which fetches
 * from each provider at the moment of injection. Because injectPresenter assigns
 * instance.presenter itself, that field must be visible from this package.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SmsCodeValidateFragmentInjector implements MembersInjector<SmsCodeValidateFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ChangePhonePresenter> presenterProvider;

  public SmsCodeValidateFragmentInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ChangePhonePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<SmsCodeValidateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ChangePhonePresenter> presenterProvider) {
    return new SmsCodeValidateFragmentInjector(
        fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmsCodeValidateFragment instance) {
    injectFields(instance);
  }

  public void injectFields(SmsCodeValidateFragment instance) {
    // The child injector is installed before the presenter. Calling get() again on each injection
    // means whether instances are shared rests on each provider's binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SmsCodeValidateFragment instance, ChangePhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
