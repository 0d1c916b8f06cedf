package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.v4.app.Fragment;

import dagger.android.q;
import dagger.android.support.h;
import dagger.g;

import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;

import javax.inject.Provider;

/**
 * Fills the injected fields of SelectMyGoodsFragment. The presenter field is package-private, so
 * this class must stay in the same package.
 */
public final class SelectMyGoodsFragmentMembersInjector implements g<SelectMyGoodsFragment> {
  private final Provider<q<Fragment>> injectorProvider;

  private final Provider<MarketDownPresenter> presenterProvider;

  public SelectMyGoodsFragmentMembersInjector(
      Provider<q<Fragment>> injectorProvider, Provider<MarketDownPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static g<SelectMyGoodsFragment> create(
      Provider<q<Fragment>> injectorProvider,
      Provider<MarketDownPresenter> presenterProvider) {
    return new SelectMyGoodsFragmentMembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectMyGoodsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectMyGoodsFragment fragment) {
    // The injector step runs first and the presenter is assigned second. Each call asks the
    // provider again.
    h.a(fragment, injectorProvider.b());
    injectPresenter(fragment, presenterProvider.b());
  }

  /**
   * Static, so the presenter can be set directly without a provider.
   */
  public static void injectPresenter(SelectMyGoodsFragment fragment, MarketDownPresenter presenter) {
    fragment.presenter = presenter;
  }
}
