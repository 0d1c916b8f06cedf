/*
 * Fills a WaitListFragment's injected members from two providers. The child-fragment injector goes
 * through DaggerFragment_MembersInjector, and a WorkHandleFinishListPresenter is assigned to the
 * fragment's package-visible presenter field. Both providers are queried on every injectMembers
 * call, so whether fragments share a presenter depends on the provider's scoping.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkHandleFinishListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WaitListFragmentMembersInjector implements MembersInjector<WaitListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<WorkHandleFinishListPresenter> presenterProvider;

  public WaitListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<WorkHandleFinishListPresenter> presenterProvider) {  
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<WorkHandleFinishListPresenter> presenterProvider) {
      return new WaitListFragmentMembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(WaitListFragment instance) {  
    // Sets the child-fragment injector first, then the presenter. Neither step reads the other's
    // result.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be injected alone. It writes the field directly, relying on this
   * class sharing the fragment's package.
   */
  public static void injectPresenter(WaitListFragment instance, WorkHandleFinishListPresenter presenter) {
    instance.presenter = presenter;
  }
}
