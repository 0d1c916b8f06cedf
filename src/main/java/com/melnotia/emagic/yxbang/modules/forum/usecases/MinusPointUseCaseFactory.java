/*
 * Supplies MinusPointUseCase instances to Dagger. get uses provideInstance, which draws an
 * ApiService from the provider and builds a new use case each call. create and
 * newMinusPointUseCase build the factory or an instance directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinusPointUseCaseFactory implements Factory<MinusPointUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MinusPointUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new instance per call prevents deduction params from carrying over between callers.
   */
  @Override
  public MinusPointUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static MinusPointUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new MinusPointUseCase(repositoryProvider.get());
  }

  public static MinusPointUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new MinusPointUseCaseFactory(repositoryProvider);
  }

  public static MinusPointUseCase newMinusPointUseCase(ApiService repository) {
    return new MinusPointUseCase(repository);
  }
}
