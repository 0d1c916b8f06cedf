/*
 * Sets the injected members of a MarketListFragment from two stored providers. Each injectMembers
 * call reads both providers once and fills the base fragment's child injector, then the presenter.
 * That fragment's onViewCreated calls attachView on the presenter, so injection has to finish
 * before its view is created.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.v4.app.Fragment;

import com.melnotia.emagic.yxbang.modules.market.presenter.MarketListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MarketListFragment: the child fragment injector of the dagger base fragment, then its
 * MarketListPresenter. The presenter field is package-private, so this class stays in the same package.
 */
public final class MarketListFragment_MembersInjector implements MembersInjector<MarketListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the list presenter; whether repeated get calls share one instance depends on its
   * binding.
   */
  private final Provider<MarketListPresenter> presenterProvider;

  public MarketListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MarketListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; no dependency is created here.
   */
  public static MembersInjector<MarketListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MarketListPresenter> presenterProvider) {
    return new MarketListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MarketListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and usable without an injector instance; a null presenter is stored as is.
   */
  public static void injectPresenter(MarketListFragment instance, MarketListPresenter presenter) {
    instance.presenter = presenter;
  }
}
