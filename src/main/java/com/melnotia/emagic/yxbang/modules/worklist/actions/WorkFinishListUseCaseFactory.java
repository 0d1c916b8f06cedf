/*
 * Builds WorkFinishListUseCase instances for dependency injection, resolving the API service
 * through a provider at each build. get, provideInstance and newInstance all end in the same
 * one-argument constructor and differ only in whether the service comes from the stored provider,
 * a passed provider or the caller.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkFinishListUseCaseFactory implements Factory<WorkFinishListUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkFinishListUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkFinishListUseCase get() {
    // Each call constructs a fresh use case, so holders never share params.
    return provideInstance(apiServiceProvider);
  }

  public static WorkFinishListUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new WorkFinishListUseCase(apiServiceProvider.get());
  }

  public static WorkFinishListUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new WorkFinishListUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link WorkFinishListUseCase#WorkFinishListUseCase} */
  public static WorkFinishListUseCase newInstance(ApiService repository) {
    return new WorkFinishListUseCase(repository);
  }
}
