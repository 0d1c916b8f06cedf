/*
 * Dagger factory for ConfirmOrderUseCase. Every get() call builds a separate use case from the
 * ApiService supplied by the provider at that moment. create wraps a provider in a factory, and
 * newInstance builds a use case from a service passed in directly.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderUseCaseFactory implements Factory<ConfirmOrderUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public ConfirmOrderUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmOrderUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Separate instances never share params.
   */
  public static ConfirmOrderUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new ConfirmOrderUseCase(repositoryProvider.get());
  }

  public static ConfirmOrderUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new ConfirmOrderUseCaseFactory(repositoryProvider);
  }

  public static ConfirmOrderUseCase newInstance(ApiService repository) {
    return new ConfirmOrderUseCase(repository);
  }
}
