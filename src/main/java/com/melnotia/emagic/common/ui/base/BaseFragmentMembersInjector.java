/*
 * Dagger members injector for BaseFragment: each inject call fetches a fresh dispatching fragment
 * injector from the provider and stores it as the child fragment injector through DaggerFragment's
 * generated helper.
 */
package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  @Override
  public void injectMembers(Object instance) {
    // The unchecked cast throws ClassCastException for any instance that is not a BaseFragment.
    inject((BaseFragment) instance);
  }

  public BaseFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    return new BaseFragmentMembersInjector(provider);
  }

  public void inject(BaseFragment instance) {  
    // The provider is asked on every call, so each fragment receives whatever instance the
    // provider yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, provider.get());
  }
}
