/*
 * Used by the injection layer: create(...) wraps a MarketListTask provider in this factory, and
 * newMarketPresenterInstance skips the provider when a task is already built.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTask;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MarketPresenter from one MarketListTask provider, and get() returns a new presenter on
 * each call.
 */
public final class MarketPresenterFactory implements Factory<MarketPresenter> {
    private final Provider<MarketListTask> marketApiProvider;

    /**
     * Stores the provider without resolving it.
     */
    public MarketPresenterFactory(Provider<MarketListTask> marketApiProvider) {
        this.marketApiProvider = marketApiProvider;
    }

    @Override
    public MarketPresenter get() {
        return createPresenter();
    }

    public MarketPresenter createPresenter() {
        
        return newMarketPresenter(
        		marketApiProvider);
    }

    public static MarketPresenter newMarketPresenter(
        Provider<MarketListTask> marketApiProvider) {
        // Calls marketApiProvider.get() once per presenter; whether presenters share a task
        // depends on what the provider returns.
        return new MarketPresenter(           marketApiProvider.get());
    }
    
    public static MarketPresenterFactory create(
        Provider<MarketListTask> marketApiProvider) {
        return new MarketPresenterFactory(marketApiProvider);
    }
    
    public static MarketPresenter newMarketPresenterInstance(MarketListTask marketApi) {
        return new MarketPresenter(marketApi);
    }
}
