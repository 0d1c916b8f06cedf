package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.h;

import javax.inject.Provider;

/**
 * Implements raw MembersInjector, so injectMembers takes Object; create returns the typed form.
 */
public final class BaseFragmentMembersInjector implements MembersInjector {
  private final Provider<q<Fragment>> provider;

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast; any other type throws ClassCastException.
    inject((BaseFragment) instance);
  }

  public BaseFragmentMembersInjector(Provider<q<Fragment>> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<BaseFragment> create(Provider<q<Fragment>> provider) {
    return new BaseFragmentMembersInjector(provider);
  }

  public void inject(BaseFragment instance) {  
    // provider.get() is called on each injection, not cached.
    h.a(instance, provider.get());
  }
}
