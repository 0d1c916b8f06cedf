/*
 * Provides CircleDownRequest objects to Dagger. Each get goes through provideRequest to the static
 * provideInstance, which takes one ApiService from the provider and builds a new request, so no
 * two injections share params. create wraps a provider in a factory, and newCircleDownRequest
 * builds a request straight from an ApiService.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleDownRequestFactory implements Factory<CircleDownRequest> {
  private final Provider<ApiService> repositoryProvider;

  public CircleDownRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleDownRequest get() {  
    return provideRequest();
  }

  public CircleDownRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static CircleDownRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new CircleDownRequest(repositoryProvider.get());
  }

  public static CircleDownRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new CircleDownRequestFactory(repositoryProvider);
  }

  public static CircleDownRequest newCircleDownRequest(ApiService repository) {  
    return new CircleDownRequest(repository);
  }
}
