package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.q;
import dagger.android.support.h;

import javax.inject.Provider;

public final class RecyclerFragmentMembersInjector implements MembersInjector {
  private final Provider<q<Fragment>> provider;

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast; any other type throws ClassCastException.
    inject((RecyclerFragment) instance);
  }

  public RecyclerFragmentMembersInjector(Provider<q<Fragment>> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<RecyclerFragment> create(Provider<q<Fragment>> provider) {
    return new RecyclerFragmentMembersInjector(provider);
  }

  public void inject(RecyclerFragment instance) {  
    // provider.get() is called on each injection, so each instance receives the provider's current
    // value.
    h.a(instance, provider.get());
  }
}
