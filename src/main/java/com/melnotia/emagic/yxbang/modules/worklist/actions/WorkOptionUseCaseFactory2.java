/*
 * Supplies WorkOptionUseCase2 instances to dependency injection, each built from an API service
 * resolved through a provider. get delegates to provideInstance with the stored provider, while
 * newInstance takes a resolved service directly; all paths reach the same one-argument
 * constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkOptionUseCaseFactory2 implements Factory<WorkOptionUseCase2> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkOptionUseCaseFactory2(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkOptionUseCase2 get() {
    // Every call constructs a new use case rather than reusing an earlier one.
    return provideInstance(apiServiceProvider);
  }

  public static WorkOptionUseCase2 provideInstance(Provider<ApiService> apiServiceProvider) {
    return new WorkOptionUseCase2(apiServiceProvider.get());
  }

  public static WorkOptionUseCaseFactory2 create(Provider<ApiService> apiServiceProvider) {
    return new WorkOptionUseCaseFactory2(apiServiceProvider);
  }

  /** Proxies {@link WorkOptionUseCase2#WorkOptionUseCase2} */
  public static WorkOptionUseCase2 newInstance(ApiService repository) {
    return new WorkOptionUseCase2(repository);
  }
}
