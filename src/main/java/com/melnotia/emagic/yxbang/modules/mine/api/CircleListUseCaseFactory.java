/*
 * Dagger factory for CircleListUseCase. get() builds a new use case on every call, using the
 * ApiService its provider returns at that moment; newInstance skips the provider and takes the
 * service directly.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleListUseCaseFactory implements Factory<CircleListUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleListUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleListUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * No caching here: each call produces a separate CircleListUseCase with its own params field.
   */
  public static CircleListUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleListUseCase(repositoryProvider.get());
  }

  public static CircleListUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleListUseCaseFactory(repositoryProvider);
  }

  public static CircleListUseCase newInstance(ApiService repository) {
    return new CircleListUseCase(repository);
  }
}
