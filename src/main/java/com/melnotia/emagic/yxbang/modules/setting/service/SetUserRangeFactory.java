/*
 * Supplies SetUserRangeUseCase objects for Dagger's Factory interface from a Provider of
 * ApiService; create() wraps the provider in a new factory and both newInstance forms call the use
 * case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetUserRangeFactory implements Factory<SetUserRangeUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public SetUserRangeFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserRangeUseCase get() {
    // Asks the provider again on each call, so every get() returns a distinct use case.
    return newInstance(repositoryProvider);
  }

  public static SetUserRangeUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new SetUserRangeUseCase(repositoryProvider.get());
  }

  public static SetUserRangeFactory create(Provider<ApiService> repositoryProvider) {
    return new SetUserRangeFactory(repositoryProvider);
  }

  public static SetUserRangeUseCase newInstance(ApiService repository) {
    return new SetUserRangeUseCase(repository);
  }
}
