/*
 * Gives a MarketFragment only the child-fragment injector, taken from the stored provider on each
 * injectMembers call and set through the shared DaggerFragment helper; no other fields are filled.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  /**
   * Casts to MarketFragment, so any other object passed here throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((MarketFragment) instance);
  }

  public MarketFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static MembersInjector<MarketFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment_MembersInjector(childFragmentInjector);
  }

  /**
   * Calls get() once per injection, so the fragment receives whatever the provider returns at that
   * moment.
   */
  public void injectMembers(MarketFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
  }
}
