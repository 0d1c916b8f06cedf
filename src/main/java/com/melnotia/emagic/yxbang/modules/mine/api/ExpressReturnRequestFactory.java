/*
 * Builds ExpressReturnRequest objects for Dagger. The held ApiService provider is resolved on each
 * get, through provideRequest and the static provideInstance, and the result goes into a new
 * request, so separate injections never share a params field. create makes the factory from a
 * provider, and newExpressReturnRequest makes a request from an ApiService already resolved.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExpressReturnRequestFactory implements Factory<ExpressReturnRequest> {
  private final Provider<ApiService> repositoryProvider;

  public ExpressReturnRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpressReturnRequest get() {  
    return provideRequest();
  }

  public ExpressReturnRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static ExpressReturnRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new ExpressReturnRequest(repositoryProvider.get());
  }

  public static ExpressReturnRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new ExpressReturnRequestFactory(repositoryProvider);
  }

  public static ExpressReturnRequest newExpressReturnRequest(ApiService repository) {  
    return new ExpressReturnRequest(repository);
  }
}
