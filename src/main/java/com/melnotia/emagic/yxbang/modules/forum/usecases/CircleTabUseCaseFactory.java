/*
 * Creates CircleTabUseCase instances for Dagger. get uses provideInstance, which takes an
 * ApiService from the provider and builds a new use case each call. create and newCircleTabUseCase
 * build the factory or an instance directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleTabUseCaseFactory implements Factory<CircleTabUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleTabUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This use case holds no params, but get still constructs a separate instance each time.
   */
  @Override
  public CircleTabUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleTabUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleTabUseCase(repositoryProvider.get());
  }

  public static CircleTabUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleTabUseCaseFactory(repositoryProvider);
  }

  public static CircleTabUseCase newCircleTabUseCase(ApiService repository) {
    return new CircleTabUseCase(repository);
  }
}
