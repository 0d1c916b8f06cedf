/*
 * Builds MarketCollectPresenter instances for Dagger. get and provideInstance ask the provider for
 * a CollectMarketTask on every call. create wraps a provider in a new factory, and newInstance
 * takes a task that is already built.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.CollectMarketTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketCollectPresenterFactory implements Factory<MarketCollectPresenter> {
  private final Provider<CollectMarketTask> modelProvider;

  public MarketCollectPresenterFactory(Provider<CollectMarketTask> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketCollectPresenter get() {
    return provideInstance(modelProvider);
  }

  public static MarketCollectPresenter provideInstance(Provider<CollectMarketTask> modelProvider) {
    // Each call yields a new presenter. Whether two presenters share a task depends on what the
    // provider returns.
    return new MarketCollectPresenter(modelProvider.get());
  }

  public static MarketCollectPresenterFactory create(Provider<CollectMarketTask> modelProvider) {
    return new MarketCollectPresenterFactory(modelProvider);
  }

  public static MarketCollectPresenter newInstance(CollectMarketTask model) {
    return new MarketCollectPresenter(model);
  }
}
