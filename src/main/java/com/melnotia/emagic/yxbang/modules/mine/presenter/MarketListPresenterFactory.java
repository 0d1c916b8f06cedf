/*
 * Builds MarketListPresenter for dependency injection from a single provider of
 * MyCollectorListUseCase. get and provideInstance pull a use case from the provider at build time.
 * create wraps a provider in a new factory, and newInstance takes a ready use case.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketListPresenterFactory implements Factory<MarketListPresenter> {
  private final Provider<MyCollectorListUseCase> marketListServiceProvider;

  public MarketListPresenterFactory(Provider<MyCollectorListUseCase> marketListServiceProvider) {
    this.marketListServiceProvider = marketListServiceProvider;
  }

  @Override
  public MarketListPresenter get() {
    return provideInstance(marketListServiceProvider);
  }

  public static MarketListPresenter provideInstance(
      Provider<MyCollectorListUseCase> marketListServiceProvider) {
    return new MarketListPresenter(
        marketListServiceProvider.get());
  }

  public static MarketListPresenterFactory create(Provider<MyCollectorListUseCase> marketListServiceProvider) {
    return new MarketListPresenterFactory(marketListServiceProvider);
  }

  public static MarketListPresenter newInstance(MyCollectorListUseCase marketListService) {
    return new MarketListPresenter(marketListService);
  }
}
