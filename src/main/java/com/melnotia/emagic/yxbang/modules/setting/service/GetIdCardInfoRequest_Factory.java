/*
 * Dagger Factory that builds IdCardApi from a Provider of ApiService. Each get resolves the
 * provider again and returns a new IdCardApi, so this class does no caching.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import javax.inject.Provider;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

public final class GetIdCardInfoRequest_Factory implements Factory<IdCardApi> {
  private final Provider<ApiService> repositoryProvider;

  public GetIdCardInfoRequest_Factory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdCardApi get() {  
    return newInstance(repositoryProvider);
  }

  public static GetIdCardInfoRequest_Factory create(Provider<ApiService> repositoryProvider) {  
    return new GetIdCardInfoRequest_Factory(repositoryProvider);
  }

  public static IdCardApi newInstance(Provider<ApiService> repositoryProvider) {  
    // Resolves the ApiService at call time; what the provider returns is up to its own scoping.
    return new IdCardApi(repositoryProvider.get());
  }

  /**
   * For callers that already hold an ApiService, skipping the provider.
   */
  public static IdCardApi newInstance(ApiService repository) {  
    return new IdCardApi(repository);
  }
}
