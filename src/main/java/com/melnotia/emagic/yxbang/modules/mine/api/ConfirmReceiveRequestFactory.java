/*
 * Produces ConfirmReceiveRequest instances for Dagger from a Provider of ApiService. The instance
 * path runs get, then provideRequest, then the static provideInstance, which resolves the provider
 * and calls the constructor once. create and newConfirmReceiveRequest are static entry points for
 * building the factory, or a request, without going through get.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmReceiveRequestFactory implements Factory<ConfirmReceiveRequest> {
  private final Provider<ApiService> repositoryProvider;

  public ConfirmReceiveRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmReceiveRequest get() {  
    return provideRequest();
  }

  public ConfirmReceiveRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static ConfirmReceiveRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    // A new request is built on every call, so each holder gets its own params slot.
    return new ConfirmReceiveRequest(repositoryProvider.get());
  }

  public static ConfirmReceiveRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new ConfirmReceiveRequestFactory(repositoryProvider);
  }

  public static ConfirmReceiveRequest newConfirmReceiveRequest(ApiService repository) {  
    return new ConfirmReceiveRequest(repository);
  }
}
