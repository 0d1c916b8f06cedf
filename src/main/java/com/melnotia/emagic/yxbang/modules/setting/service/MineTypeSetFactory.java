/*
 * Supplies MineTypeSetUseCase objects for Dagger's Factory interface from a Provider of
 * ApiService; create() and the constructor only store the provider, and both newInstance forms
 * call the use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MineTypeSetFactory implements Factory<MineTypeSetUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MineTypeSetFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public MineTypeSetUseCase get() {
    // Calls the provider on each get(), so no two callers share a use case or its params.
    return newInstance(repositoryProvider);
  }

  public static MineTypeSetUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new MineTypeSetUseCase(repositoryProvider.get());
  }

  public static MineTypeSetFactory create(Provider<ApiService> repositoryProvider) {
    return new MineTypeSetFactory(repositoryProvider);
  }

  public static MineTypeSetUseCase newInstance(ApiService repository) {
    return new MineTypeSetUseCase(repository);
  }
}
