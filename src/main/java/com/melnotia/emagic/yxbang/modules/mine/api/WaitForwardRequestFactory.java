/*
 * Produces WaitForwardRequest instances for Dagger from a Provider of ApiService. Each get goes
 * through provideRequest to the static provideInstance, which resolves the provider and constructs
 * a new request, so no two injected requests share params. create builds the factory itself, and
 * newWaitForwardRequest builds a request when an ApiService is already resolved.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitForwardRequestFactory implements Factory<WaitForwardRequest> {
  private final Provider<ApiService> repositoryProvider;

  public WaitForwardRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitForwardRequest get() {  
    return provideRequest();
  }

  public WaitForwardRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static WaitForwardRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new WaitForwardRequest(repositoryProvider.get());
  }

  public static WaitForwardRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new WaitForwardRequestFactory(repositoryProvider);
  }

  public static WaitForwardRequest newWaitForwardRequest(ApiService repository) {  
    return new WaitForwardRequest(repository);
  }
}
