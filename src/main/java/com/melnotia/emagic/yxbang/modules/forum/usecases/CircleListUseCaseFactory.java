/*
 * Provides CircleListUseCase instances to Dagger. get goes through provideInstance, which draws an
 * ApiService from the provider and builds a new use case each time. create and
 * newCircleListUseCase build the factory or an instance directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleListUseCaseFactory implements Factory<CircleListUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CircleListUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each result is a distinct use case, so list params are not shared between callers.
   */
  @Override
  public CircleListUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static CircleListUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new CircleListUseCase(repositoryProvider.get());
  }

  public static CircleListUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new CircleListUseCaseFactory(repositoryProvider);
  }

  public static CircleListUseCase newCircleListUseCase(ApiService repository) {
    return new CircleListUseCase(repository);
  }
}
