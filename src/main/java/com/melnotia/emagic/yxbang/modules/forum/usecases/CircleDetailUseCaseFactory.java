/*
 * Creates CircleDetailUseCase objects for Dagger. get and provideInstance fetch an ApiService from
 * the provider and construct a fresh use case per call. create returns a factory around a
 * provider, and newCircleDetailUseCase builds one from a direct ApiService.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailUseCaseFactory implements Factory<CircleDetailUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleDetailUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Separate instances mean each caller's detail params stay independent.
   */
  @Override
  public CircleDetailUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleDetailUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleDetailUseCase(repositoryProvider.get());
  }

  public static CircleDetailUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleDetailUseCaseFactory(repositoryProvider);
  }

  public static CircleDetailUseCase newCircleDetailUseCase(ApiService repository) {
    return new CircleDetailUseCase(repository);
  }
}
