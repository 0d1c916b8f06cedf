/*
 * Dagger Factory for SettingApi. Each get resolves the ApiService provider and returns a new
 * SettingApi, so the name and value set on one instance are not shared.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import javax.inject.Provider;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

public final class UserFieldsRequest_Factory implements Factory<SettingApi> {
  private final Provider<ApiService> repositoryProvider;

  public UserFieldsRequest_Factory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingApi get() {  
    // Resolves the provider anew on every call rather than holding one ApiService.
    return newInstance(repositoryProvider);
  }

  public static UserFieldsRequest_Factory create(Provider<ApiService> repositoryProvider) {  
    return new UserFieldsRequest_Factory(repositoryProvider);
  }

  public static SettingApi newInstance(Provider<ApiService> repositoryProvider) {  
    return new SettingApi(repositoryProvider.get());
  }

  public static SettingApi newInstance(ApiService repository) {  
    // Builds directly from a supplied ApiService, bypassing the provider.
    return new SettingApi(repository);
  }
}
