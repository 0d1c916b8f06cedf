/*
 * Hands MarketDownRequest instances to Dagger. The instance methods get and provideRequest defer
 * to the static provideInstance, which asks the provider for an ApiService and constructs a new
 * request each time. The static create and newMarketDownRequest let code build the factory from a
 * provider, or a request from an ApiService that is ready.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketDownRequestFactory implements Factory<MarketDownRequest> {
  private final Provider<ApiService> repositoryProvider;

  public MarketDownRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketDownRequest get() {  
    return provideRequest();
  }

  public MarketDownRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static MarketDownRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new MarketDownRequest(repositoryProvider.get());
  }

  public static MarketDownRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new MarketDownRequestFactory(repositoryProvider);
  }

  public static MarketDownRequest newMarketDownRequest(ApiService repository) {  
    return new MarketDownRequest(repository);
  }
}
