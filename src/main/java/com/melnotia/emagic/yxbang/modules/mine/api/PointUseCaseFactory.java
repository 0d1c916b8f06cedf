/*
 * Dagger factory for PointUseCase. get() builds a new instance on each call using the ApiService
 * from its provider. create wraps a provider, and newInstance constructs a use case directly from
 * a given service.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointUseCaseFactory implements Factory<PointUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public PointUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PointUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Every call returns a distinct use case.
   */
  public static PointUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new PointUseCase(repositoryProvider.get());
  }

  public static PointUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new PointUseCaseFactory(repositoryProvider);
  }

  public static PointUseCase newInstance(ApiService repository) {
    return new PointUseCase(repository);
  }
}
