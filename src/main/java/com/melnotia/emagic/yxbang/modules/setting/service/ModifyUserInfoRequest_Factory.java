/*
 * Dagger Factory for ModifyUserInfoApi. get, create and both newInstance overloads all end in the
 * single-argument ModifyUserInfoApi constructor; get resolves the ApiService provider each time it
 * is called.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import javax.inject.Provider;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

public final class ModifyUserInfoRequest_Factory implements Factory<ModifyUserInfoApi> {
  private final Provider<ApiService> repositoryProvider;

  public ModifyUserInfoRequest_Factory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyUserInfoApi get() {  
    // Returns a fresh ModifyUserInfoApi each time, so params set on one instance are not seen by
    // another.
    return newInstance(repositoryProvider);
  }

  public static ModifyUserInfoRequest_Factory create(Provider<ApiService> repositoryProvider) {  
    return new ModifyUserInfoRequest_Factory(repositoryProvider);
  }

  public static ModifyUserInfoApi newInstance(Provider<ApiService> repositoryProvider) {  
    return new ModifyUserInfoApi(repositoryProvider.get());
  }

  /**
   * Builds directly from an ApiService already in hand, skipping the provider.
   */
  public static ModifyUserInfoApi newInstance(ApiService repository) {  
    return new ModifyUserInfoApi(repository);
  }
}
