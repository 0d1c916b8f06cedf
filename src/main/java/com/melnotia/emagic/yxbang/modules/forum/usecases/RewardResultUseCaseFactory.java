/*
 * Creates RewardResultUseCase objects for Dagger. get delegates to provideInstance, which takes an
 * ApiService from the provider and constructs a fresh use case each time. create wraps a provider,
 * and newRewardResultUseCase accepts an ApiService directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardResultUseCaseFactory implements Factory<RewardResultUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public RewardResultUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields its own use case, so reward params stay per caller.
   */
  @Override
  public RewardResultUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static RewardResultUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new RewardResultUseCase(repositoryProvider.get());
  }

  public static RewardResultUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new RewardResultUseCaseFactory(repositoryProvider);
  }

  public static RewardResultUseCase newRewardResultUseCase(ApiService repository) {
    return new RewardResultUseCase(repository);
  }
}
