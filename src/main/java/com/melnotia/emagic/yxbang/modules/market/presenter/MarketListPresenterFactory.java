/*
 * Builds MarketListPresenter instances for Dagger. get and provideInstance take a MarketListTask
 * from the provider on each call. create wraps a provider in a new factory, and newInstance takes
 * a task that is already built.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketListPresenterFactory implements Factory<MarketListPresenter> {
  private final Provider<MarketListTask> listModelProvider;

  public MarketListPresenterFactory(Provider<MarketListTask> listModelProvider) {
    this.listModelProvider = listModelProvider;
  }

  @Override
  public MarketListPresenter get() {
    return provideInstance(listModelProvider);
  }

  public static MarketListPresenter provideInstance(Provider<MarketListTask> listModelProvider) {
    // A new presenter is made per call; the provider decides whether the task is shared.
    return new MarketListPresenter(listModelProvider.get());
  }

  public static MarketListPresenterFactory create(Provider<MarketListTask> listModelProvider) {
    return new MarketListPresenterFactory(listModelProvider);
  }

  public static MarketListPresenter newInstance(MarketListTask listModel) {
    return new MarketListPresenter(listModel);
  }
}
