/*
 * Builds MarketDownPresenter for dependency injection from one provider per constructor argument.
 * get and the static provideInstance pull a value from each provider at build time. create wraps
 * two providers in a new factory, and newInstance takes ready objects.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.MarketDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.SendGoodsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketDownPresenterFactory implements Factory<MarketDownPresenter> {
  private final Provider<SendGoodsUseCase> sendGoodsServiceProvider;

  private final Provider<MarketDownRequest> marketDownServiceProvider;

  public MarketDownPresenterFactory(
      Provider<SendGoodsUseCase> sendGoodsServiceProvider,
      Provider<MarketDownRequest> marketDownServiceProvider) {
    this.sendGoodsServiceProvider = sendGoodsServiceProvider;
    this.marketDownServiceProvider = marketDownServiceProvider;
  }

  @Override
  public MarketDownPresenter get() {
    return provideInstance(sendGoodsServiceProvider, marketDownServiceProvider);
  }

  public static MarketDownPresenter provideInstance(
      Provider<SendGoodsUseCase> sendGoodsServiceProvider,
      Provider<MarketDownRequest> marketDownServiceProvider) {
    return new MarketDownPresenter(
        sendGoodsServiceProvider.get(), marketDownServiceProvider.get());
  }

  public static MarketDownPresenterFactory create(
      Provider<SendGoodsUseCase> sendGoodsServiceProvider,
      Provider<MarketDownRequest> marketDownServiceProvider) {
    return new MarketDownPresenterFactory(sendGoodsServiceProvider, marketDownServiceProvider);
  }

  public static MarketDownPresenter newInstance(
      SendGoodsUseCase sendGoodsService, MarketDownRequest marketDownService) {
    return new MarketDownPresenter(sendGoodsService, marketDownService);
  }
}
