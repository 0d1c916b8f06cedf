/*
 * Gives a WorkListFragment only the child-fragment injector, read from the stored provider on each
 * injectMembers call and set through the shared DaggerFragment helper.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WorkListFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  /**
   * Casts to WorkListFragment, so any other object passed here throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((WorkListFragment) instance);
  }

  public WorkListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    this.childFragmentInjector = childFragmentInjector;
  }

  public static MembersInjector<WorkListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector) {
    return new com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment_MembersInjector(childFragmentInjector);
  }

  /**
   * This is the only field that gets filled, because the fragment declares no injected members of
   * its own.
   */
  public void injectMembers(WorkListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
  }
}
