/*
 * Gives a MineFragment its child-fragment injector through the shared DaggerFragment helper and
 * writes a MinePresenter into its presenter field. Both values are read from the stored providers
 * on every injectMembers call, in that order, and the fragment needs the presenter by the time its
 * view is created.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<MinePresenter> presenterProvider;

  /**
   * Casts to MineFragment, so any other object passed here throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((MineFragment) instance);
  }

  public MineFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<MinePresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<MinePresenter> presenterProvider) {
    return new com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  /**
   * The child-fragment injector is set first, then the presenter.
   */
  public void injectMembers(MineFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so MineFragment.presenter must not be private.
   */
  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.presenter = presenter;
  }
}
