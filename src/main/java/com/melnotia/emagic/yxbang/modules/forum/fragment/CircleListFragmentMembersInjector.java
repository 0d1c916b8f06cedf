/*
 * Dagger members injector that fills a CircleListFragment's injected fields from two providers:
 * first the child-fragment injector, through the DaggerFragment injector, then the presenter. Each
 * injectMembers call asks both providers again.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleListPresenter;

import javax.inject.Provider;

public final class CircleListFragmentMembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<CircleListPresenter> presenterProvider;

  public CircleListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CircleListPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CircleListPresenter> presenterProvider) {
    return new CircleListFragmentMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    // The inherited child-fragment injector is set before the presenter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CircleListFragment instance,
      CircleListPresenter presenter) {
    // The field is written directly, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
