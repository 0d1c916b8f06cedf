/*
 * Creates CancelRequest instances for Dagger injection and calls get on the ApiService provider
 * once per instance. get and provideRequest both route through the static provideInstance. create
 * builds the factory, and newCancelRequest builds a request, from values the caller already holds.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CancelRequestFactory implements Factory<CancelRequest> {
  private final Provider<ApiService> repositoryProvider;

  public CancelRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelRequest get() {  
    return provideRequest();
  }

  public CancelRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static CancelRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    // Every call returns a fresh request with its own params field, so separate injections never
    // share params.
    return new CancelRequest(repositoryProvider.get());
  }

  public static CancelRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new CancelRequestFactory(repositoryProvider);
  }

  public static CancelRequest newCancelRequest(ApiService repository) {  
    return new CancelRequest(repository);
  }
}
