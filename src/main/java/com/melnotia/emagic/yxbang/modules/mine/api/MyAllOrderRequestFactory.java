/*
 * Creates MyAllOrderRequest objects for Dagger. get calls provideRequest, which passes the held
 * ApiService provider to the static provideInstance; that method resolves it once and returns a
 * new request, so no two injected requests share params. create wraps a provider in a new factory,
 * and newMyAllOrderRequest builds a request directly from an ApiService.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyAllOrderRequestFactory implements Factory<MyAllOrderRequest> {
  private final Provider<ApiService> repositoryProvider;

  public MyAllOrderRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAllOrderRequest get() {  
    return provideRequest();
  }

  public MyAllOrderRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static MyAllOrderRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new MyAllOrderRequest(repositoryProvider.get());
  }

  public static MyAllOrderRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new MyAllOrderRequestFactory(repositoryProvider);
  }

  public static MyAllOrderRequest newMyAllOrderRequest(ApiService repository) {  
    return new MyAllOrderRequest(repository);
  }
}
