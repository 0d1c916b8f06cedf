/*
 * Dagger factory for PutForwardUseCase. get() builds a fresh use case on each call from the
 * ApiService the provider returns. create wraps a provider in a factory, and newInstance builds a
 * use case from a service passed in directly.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutForwardUseCaseFactory implements Factory<PutForwardUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public PutForwardUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PutForwardUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Each call gives an independent instance with its own params field.
   */
  public static PutForwardUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new PutForwardUseCase(repositoryProvider.get());
  }

  public static PutForwardUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new PutForwardUseCaseFactory(repositoryProvider);
  }

  public static PutForwardUseCase newInstance(ApiService repository) {
    return new PutForwardUseCase(repository);
  }
}
