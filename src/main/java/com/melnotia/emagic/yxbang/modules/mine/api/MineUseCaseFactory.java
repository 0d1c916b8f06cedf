/*
 * Dagger factory for MineUseCase, built from an ApiService. get() creates a new instance on each
 * call from the provider's current service, create wraps a provider, and newInstance bypasses
 * providers entirely.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineUseCaseFactory implements Factory<MineUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MineUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Nothing is cached, so two get() calls yield two distinct use cases.
   */
  public static MineUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new MineUseCase(repositoryProvider.get());
  }

  public static MineUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new MineUseCaseFactory(repositoryProvider);
  }

  public static MineUseCase newInstance(ApiService repository) {
    return new MineUseCase(repository);
  }
}
