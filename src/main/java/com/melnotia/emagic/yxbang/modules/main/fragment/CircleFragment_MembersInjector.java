/*
 * Fills the injected fields of a CircleFragment from two providers. The child-fragment injector is
 * set through the shared DaggerFragment helper, and a CircleTabPresenter is written straight into
 * the fragment's presenter field. The providers are stored once by create or the constructor, and
 * each injectMembers call asks both of them for a value at that moment.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.forum.presenter.CircleTabPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<CircleTabPresenter> presenterProvider;

  /**
   * The untyped entry point casts to CircleFragment, so passing any other object throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((CircleFragment) instance);
  }

  public CircleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<CircleTabPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<CircleTabPresenter> presenterProvider) {
    return new com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment_MembersInjector(childFragmentInjector, presenterProvider);
  }

  /**
   * The child-fragment injector is set first, then the presenter.
   */
  public void injectMembers(CircleFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so CircleFragment.presenter must stay visible to this package.
   */
  public static void injectPresenter(CircleFragment instance, CircleTabPresenter presenter) {
    instance.presenter = presenter;
  }
}
