/*
 * Supplies DeleteAddressUseCase objects for Dagger's Factory interface from a Provider of
 * ApiService; the constructor and create() keep the provider, and both newInstance overloads end
 * in the use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteAddressFactory implements Factory<DeleteAddressUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public DeleteAddressFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // Unwraps the provider on each call, giving every get() a new use case whose params start
    // unset.
    return newInstance(repositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new DeleteAddressUseCase(repositoryProvider.get());
  }

  public static DeleteAddressFactory create(Provider<ApiService> repositoryProvider) {
    return new DeleteAddressFactory(repositoryProvider);
  }

  public static DeleteAddressUseCase newInstance(ApiService repository) {
    return new DeleteAddressUseCase(repository);
  }
}
