/*
 * Fills a ReceiptListFragment's injected members from two providers. The child-fragment injector
 * goes through DaggerFragment_MembersInjector, and the WorkDealtListPresenter is written straight
 * into the fragment's package-visible field. Each injectMembers call asks both providers for a
 * value, so provider scoping decides whether fragments share a presenter.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDealtListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceiptListFragmentMembersInjector implements MembersInjector<ReceiptListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<WorkDealtListPresenter> presenterProvider;

  public ReceiptListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<WorkDealtListPresenter> presenterProvider) {  
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<WorkDealtListPresenter> presenterProvider) {
      return new ReceiptListFragmentMembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptListFragment instance) {  
    // The child-fragment injector is set before the presenter. The presenter is not used during
    // injection, so neither step depends on the other.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned on its own. It writes the field directly, which works
   * because this class shares the fragment's package.
   */
  public static void injectPresenter(ReceiptListFragment instance, WorkDealtListPresenter presenter) {
    instance.presenter = presenter;
  }
}
