/*
 * Builds MyCollectorRequest objects for Dagger. Both get and provideRequest end in the static
 * provideInstance, which resolves the ApiService provider once per call and passes the service to
 * a new request, so requests never share params. create makes a factory around a provider, and
 * newMyCollectorRequest makes a request from a resolved ApiService.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyCollectorRequestFactory implements Factory<MyCollectorRequest> {
  private final Provider<ApiService> repositoryProvider;

  public MyCollectorRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCollectorRequest get() {  
    return provideRequest();
  }

  public MyCollectorRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static MyCollectorRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new MyCollectorRequest(repositoryProvider.get());
  }

  public static MyCollectorRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new MyCollectorRequestFactory(repositoryProvider);
  }

  public static MyCollectorRequest newMyCollectorRequest(ApiService repository) {  
    return new MyCollectorRequest(repository);
  }
}
