/*
 * Dagger Factory for ReceiptAddressApi. Each get resolves the ApiService provider and constructs a
 * new ReceiptAddressApi, so no instance is shared across calls here.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import javax.inject.Provider;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

public final class MyReceiptAddressRequest_Factory implements Factory<ReceiptAddressApi> {
  private final Provider<ApiService> repositoryProvider;

  public MyReceiptAddressRequest_Factory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptAddressApi get() {  
    return newInstance(repositoryProvider);
  }

  public static MyReceiptAddressRequest_Factory create(Provider<ApiService> repositoryProvider) {  
    return new MyReceiptAddressRequest_Factory(repositoryProvider);
  }

  public static ReceiptAddressApi newInstance(Provider<ApiService> repositoryProvider) {  
    // The provider is asked for its ApiService at this point, not when the factory is created.
    return new ReceiptAddressApi(repositoryProvider.get());
  }

  public static ReceiptAddressApi newInstance(ApiService repository) {  
    // Overload for a repository that is already resolved; it skips the provider lookup.
    return new ReceiptAddressApi(repository);
  }
}
