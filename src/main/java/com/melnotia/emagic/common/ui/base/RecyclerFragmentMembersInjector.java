/*
 * Dagger members injector for RecyclerFragment: on each inject call it fetches the dispatching
 * fragment injector from its provider and sets it as the child fragment injector through
 * DaggerFragment's generated helper.
 */
package com.melnotia.emagic.common.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecyclerFragmentMembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> provider;

  @Override
  public void injectMembers(Object instance) {
    // The unchecked cast throws ClassCastException for any instance that is not a
    // RecyclerFragment.
    inject((RecyclerFragment) instance);
  }

  public RecyclerFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<RecyclerFragment> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
    return new RecyclerFragmentMembersInjector(provider);
  }

  public void inject(RecyclerFragment instance) {  
    // The provider is queried per call, so injection picks up whatever instance it currently
    // yields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, provider.get());
  }
}
