/*
 * Builds MarketReleasePresenter instances for Dagger. get and provideInstance take a
 * ReleaseGoodsTask from the provider on each call. create wraps a provider in a new factory, and
 * newInstance accepts a task already built.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.ReleaseGoodsTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketReleasePresenterFactory implements Factory<MarketReleasePresenter> {
  private final Provider<ReleaseGoodsTask> releaseModelProvider;

  public MarketReleasePresenterFactory(Provider<ReleaseGoodsTask> releaseModelProvider) {
    this.releaseModelProvider = releaseModelProvider;
  }

  @Override
  public MarketReleasePresenter get() {
    return provideInstance(releaseModelProvider);
  }

  public static MarketReleasePresenter provideInstance(Provider<ReleaseGoodsTask> releaseModelProvider) {
    // Each call makes a new presenter; the provider decides whether the release task is shared.
    return new MarketReleasePresenter(releaseModelProvider.get());
  }

  public static MarketReleasePresenterFactory create(Provider<ReleaseGoodsTask> releaseModelProvider) {
    return new MarketReleasePresenterFactory(releaseModelProvider);
  }

  public static MarketReleasePresenter newInstance(ReleaseGoodsTask releaseModel) {
    return new MarketReleasePresenter(releaseModel);
  }
}
