/*
 * Builds CirclePayUseCase objects for Dagger. get calls provideInstance, which pulls an ApiService
 * from the provider and returns a freshly constructed use case each call. create wraps a provider,
 * and newCirclePayUseCase accepts an ApiService directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePayUseCaseFactory implements Factory<CirclePayUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CirclePayUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new instance every time keeps payment params from being reused across callers.
   */
  @Override
  public CirclePayUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CirclePayUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CirclePayUseCase(repositoryProvider.get());
  }

  public static CirclePayUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CirclePayUseCaseFactory(repositoryProvider);
  }

  public static CirclePayUseCase newCirclePayUseCase(ApiService repository) {
    return new CirclePayUseCase(repository);
  }
}
