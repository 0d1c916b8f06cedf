/*
 * Dagger members injector for SelectMyGoodsFragment. injectMembers first gives the fragment its
 * child-fragment injector through the DaggerFragment injector, then assigns a presenter taken from
 * presenterProvider. Each injection calls get() on both providers, so the scope each provider is
 * bound with decides whether instances are shared.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;

import javax.inject.Provider;

public final class SelectMyGoodsFragmentMembersInjector implements MembersInjector<SelectMyGoodsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<MarketDownPresenter> presenterProvider;

  public SelectMyGoodsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<MarketDownPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectMyGoodsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<MarketDownPresenter> presenterProvider) {
    return new SelectMyGoodsFragmentMembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectMyGoodsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectMyGoodsFragment fragment) {
    // The base class's injector runs before the presenter is set, matching the order of
    // superclass-then-subclass members.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, injectorProvider.get());
    injectPresenter(fragment, presenterProvider.get());
  }

  public static void injectPresenter(SelectMyGoodsFragment fragment, MarketDownPresenter presenter) {
    // A direct field write, which works only because the field is package-visible and in the same
    // package.
    fragment.presenter = presenter;
  }
}
