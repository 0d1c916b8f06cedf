/*
 * Builds MarketTalkPresenter instances for Dagger. get and provideInstance take a SendTalkTask
 * from the provider on each call. create wraps a provider in a new factory, and newInstance takes
 * a task already built.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.SendTalkTask;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MarketTalkPresenterFactory implements Factory<MarketTalkPresenter> {
  private final Provider<SendTalkTask> talkModelProvider;

  public MarketTalkPresenterFactory(Provider<SendTalkTask> talkModelProvider) {
    this.talkModelProvider = talkModelProvider;
  }

  @Override
  public MarketTalkPresenter get() {
    return provideInstance(talkModelProvider);
  }

  public static MarketTalkPresenter provideInstance(Provider<SendTalkTask> talkModelProvider) {
    // Each call yields a new presenter; whether tasks are shared depends on the provider.
    return new MarketTalkPresenter(talkModelProvider.get());
  }

  public static MarketTalkPresenterFactory create(Provider<SendTalkTask> talkModelProvider) {
    return new MarketTalkPresenterFactory(talkModelProvider);
  }

  public static MarketTalkPresenter newInstance(SendTalkTask talkModel) {
    return new MarketTalkPresenter(talkModel);
  }
}
