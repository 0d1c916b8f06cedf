/*
 * Dagger factory that makes a new MarketListLoader on every get(), taking ApiService from the
 * provider each time. No instance is kept, and params must still be set on each loader.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketListLoaderFactory implements Factory<MarketListLoader> {
  private final Provider<ApiService> repositoryProvider;

  public MarketListLoaderFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketListLoader get() {
    return provideInstance(this.repositoryProvider);
  }

  public static MarketListLoader provideInstance(Provider<ApiService> repositoryProvider) {
    return new MarketListLoader(repositoryProvider.get());
  }

  public static MarketListLoaderFactory create(Provider<ApiService> repositoryProvider) {
    return new MarketListLoaderFactory(repositoryProvider);
  }

  /**
   * Builds the loader from an ApiService the caller already holds.
   */
  public static MarketListLoader createInstance(ApiService repository) {
    return new MarketListLoader(repository);
  }
}
