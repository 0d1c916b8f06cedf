/*
 * Dagger factory for OrderDetailUseCase. get() creates a new use case on every call from the
 * provider's current ApiService. create wraps a provider in a factory, and newInstance constructs
 * a use case from a service supplied directly, without any provider.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailUseCaseFactory implements Factory<OrderDetailUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public OrderDetailUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * There is no caching, so callers never share params through this factory.
   */
  public static OrderDetailUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new OrderDetailUseCase(repositoryProvider.get());
  }

  public static OrderDetailUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new OrderDetailUseCaseFactory(repositoryProvider);
  }

  public static OrderDetailUseCase newInstance(ApiService repository) {
    return new OrderDetailUseCase(repository);
  }
}
