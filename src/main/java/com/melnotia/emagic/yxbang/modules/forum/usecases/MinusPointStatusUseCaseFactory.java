/*
 * Builds MinusPointStatusUseCase objects for Dagger. get and provideInstance ask the provider for
 * an ApiService and construct a new use case on every call. create returns a factory, and
 * newMinusPointStatusUseCase builds an instance from an ApiService directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinusPointStatusUseCaseFactory implements Factory<MinusPointStatusUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MinusPointStatusUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each returned use case is new, so status-query params are never shared.
   */
  @Override
  public MinusPointStatusUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static MinusPointStatusUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new MinusPointStatusUseCase(repositoryProvider.get());
  }

  public static MinusPointStatusUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new MinusPointStatusUseCaseFactory(repositoryProvider);
  }

  public static MinusPointStatusUseCase newMinusPointStatusUseCase(ApiService repository) {
    return new MinusPointStatusUseCase(repository);
  }
}
