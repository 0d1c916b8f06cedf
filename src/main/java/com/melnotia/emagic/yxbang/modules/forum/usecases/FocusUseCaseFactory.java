/*
 * Builds FocusUseCase objects for Dagger. get delegates to provideInstance, which obtains an
 * ApiService from the provider and creates a new use case. create and newFocusUseCase offer a
 * factory or a direct instance.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusUseCaseFactory implements Factory<FocusUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public FocusUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each caller gets its own instance and its own FocusParams.
   */
  @Override
  public FocusUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static FocusUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new FocusUseCase(repositoryProvider.get());
  }

  public static FocusUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new FocusUseCaseFactory(repositoryProvider);
  }

  public static FocusUseCase newFocusUseCase(ApiService repository) {
    return new FocusUseCase(repository);
  }
}
