/*
 * Supplies AddAddressUseCase objects through Dagger's Factory interface, holding only a Provider
 * of ApiService; the constructor and create() just wrap that provider, and both newInstance
 * overloads end in the use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddAddressFactory implements Factory<AddAddressUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public AddAddressFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The provider is asked for a repository on every get(), so each call returns a new use case
    // rather than a shared one.
    return newInstance(repositoryProvider);
  }

  public static AddAddressUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new AddAddressUseCase(repositoryProvider.get());
  }

  public static AddAddressFactory create(Provider<ApiService> repositoryProvider) {
    return new AddAddressFactory(repositoryProvider);
  }

  public static AddAddressUseCase newInstance(ApiService repository) {
    return new AddAddressUseCase(repository);
  }
}
