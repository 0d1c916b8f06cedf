/*
 * Provides MyCollectorMarketRequest instances for Dagger injection. get forwards to
 * provideRequest, and that forwards to the static provideInstance, which calls get on the
 * ApiService provider and builds a new request, so each injection owns a separate params field.
 * create builds the factory from a provider, and newMyCollectorMarketRequest builds a request from
 * an ApiService already in hand.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCollectorMarketRequestFactory implements Factory<MyCollectorMarketRequest> {
  private final Provider<ApiService> repositoryProvider;

  public MyCollectorMarketRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCollectorMarketRequest get() {  
    return provideRequest();
  }

  public MyCollectorMarketRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static MyCollectorMarketRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new MyCollectorMarketRequest(repositoryProvider.get());
  }

  public static MyCollectorMarketRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new MyCollectorMarketRequestFactory(repositoryProvider);
  }

  public static MyCollectorMarketRequest newMyCollectorMarketRequest(ApiService repository) {  
    return new MyCollectorMarketRequest(repository);
  }
}
