/*
 * Fills the injected fields of an SmsValidatorActivity. The support and framework fragment
 * dispatchers go to the DaggerAppCompatActivity injector, and then a ChangePhonePresenter from its
 * provider is written to the presenter field. The presenter type is named in full here, while the
 * other injectors rely on imports. The three providers are fixed at construction and each is read
 * once per injectMembers call. Whether the activity's presenter is shared with other screens
 * depends on how the ChangePhonePresenter binding is scoped.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SmsValidatorActivity_MembersInjector implements MembersInjector<SmsValidatorActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter> presenterProvider;
  
  public SmsValidatorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor, with the result typed as
   * MembersInjector<SmsValidatorActivity>.
   */
  public static MembersInjector<SmsValidatorActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter> presenterProvider) {
    return new SmsValidatorActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmsValidatorActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is assigned only after the base activity's two fragment injectors are set.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the presenter field alone and leaves the fragment injectors as they are. This needs
   * SmsValidatorActivity.presenter to stay package-visible.
   */
  public static void injectPresenter(SmsValidatorActivity instance,
      com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
