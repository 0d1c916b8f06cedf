/*
 * Creates UserInfoRequest objects for Dagger. get passes through provideRequest to the static
 * provideInstance, which pulls one ApiService from the provider and builds a new request, so each
 * injection has separate params. create wraps a provider in a factory, and newUserInfoRequest
 * builds a request straight from an ApiService.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserInfoRequestFactory implements Factory<UserInfoRequest> {
  private final Provider<ApiService> repositoryProvider;

  public UserInfoRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoRequest get() {  
    return provideRequest();
  }

  public UserInfoRequest provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static UserInfoRequest provideInstance(Provider<ApiService> repositoryProvider) {  
    return new UserInfoRequest(repositoryProvider.get());
  }

  public static UserInfoRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new UserInfoRequestFactory(repositoryProvider);
  }

  public static UserInfoRequest newUserInfoRequest(ApiService repository) {  
    return new UserInfoRequest(repository);
  }
}
