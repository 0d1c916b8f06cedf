/*
 * Supplies SetDefaultAddressUseCase objects through Dagger's Factory interface, holding a Provider
 * of ApiService; the constructor and create() keep it, and both newInstance overloads end in the
 * use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetDefaultAddressFactory implements Factory<SetDefaultAddressUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public SetDefaultAddressFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public SetDefaultAddressUseCase get() {
    // The provider is called on every get(), so each caller gets its own use case and params field
    // instead of a shared one.
    return newInstance(repositoryProvider);
  }

  public static SetDefaultAddressUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new SetDefaultAddressUseCase(repositoryProvider.get());
  }

  public static SetDefaultAddressFactory create(Provider<ApiService> repositoryProvider) {
    return new SetDefaultAddressFactory(repositoryProvider);
  }

  public static SetDefaultAddressUseCase newInstance(ApiService repository) {
    return new SetDefaultAddressUseCase(repository);
  }
}
