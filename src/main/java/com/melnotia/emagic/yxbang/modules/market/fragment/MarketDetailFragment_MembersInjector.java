/*
 * Sets the injected members of a MarketDetailFragment from two providers held since construction.
 * Nothing is resolved until injectMembers, which reads each provider once per call and writes the
 * base fragment's child injector before the presenter field.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketCommentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MarketDetailFragment: the child fragment injector of the dagger base fragment, then its
 * MarketCommentPresenter. The presenter field is package-private, so this class stays in the same package.
 */
public final class MarketDetailFragment_MembersInjector implements MembersInjector<MarketDetailFragment> {
  /**
   * Source of the dispatching injector the dagger base fragment uses for its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MarketCommentPresenter> presenterProvider;

  public MarketDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MarketCommentPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MarketDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MarketCommentPresenter> presenterProvider) {
    return new MarketDetailFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarketDetailFragment instance) {
    // Base-class members are filled before the subclass field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter can be set without an injector instance; it assigns the value as given,
   * with no null check.
   */
  public static void injectPresenter(MarketDetailFragment instance, MarketCommentPresenter presenter) {
    instance.presenter = presenter;
  }
}
