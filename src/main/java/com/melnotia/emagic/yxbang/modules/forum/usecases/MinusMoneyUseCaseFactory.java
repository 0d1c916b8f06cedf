/*
 * Provides MinusMoneyUseCase instances to Dagger. get calls provideInstance, which pulls an
 * ApiService from the provider and constructs a fresh use case each time. create wraps a provider,
 * and newMinusMoneyUseCase takes an ApiService directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinusMoneyUseCaseFactory implements Factory<MinusMoneyUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MinusMoneyUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Separate instances per call keep each caller's deduction params apart.
   */
  @Override
  public MinusMoneyUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static MinusMoneyUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new MinusMoneyUseCase(repositoryProvider.get());
  }

  public static MinusMoneyUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new MinusMoneyUseCaseFactory(repositoryProvider);
  }

  public static MinusMoneyUseCase newMinusMoneyUseCase(ApiService repository) {
    return new MinusMoneyUseCase(repository);
  }
}
