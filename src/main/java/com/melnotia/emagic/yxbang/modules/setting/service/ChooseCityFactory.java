/*
 * Supplies ChooseCityUseCase objects for Dagger's Factory interface from a Provider of ApiService;
 * create() and the constructor just store it, and both newInstance forms construct the use case.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChooseCityFactory implements Factory<ChooseCityUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public ChooseCityFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public ChooseCityUseCase get() {
    // Calls the provider afresh each time, so get() never hands back an earlier use case instance.
    return newInstance(repositoryProvider);
  }

  public static ChooseCityUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new ChooseCityUseCase(repositoryProvider.get());
  }

  public static ChooseCityFactory create(Provider<ApiService> repositoryProvider) {
    return new ChooseCityFactory(repositoryProvider);
  }

  public static ChooseCityUseCase newInstance(ApiService repository) {
    return new ChooseCityUseCase(repository);
  }
}
