/*
 * Builds ActionAccApplyUseCase instances for dependency injection, resolving the API service
 * through a provider on each build. get, provideInstance and newInstance all end in the same
 * one-argument constructor; they differ only in whether the service comes from the stored
 * provider, a passed provider or the caller directly.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionAccApplyUseCaseFactory implements Factory<ActionAccApplyUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public ActionAccApplyUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionAccApplyUseCase get() {
    // Each call constructs a new use case, so separate callers never share one instance's params.
    return provideInstance(apiServiceProvider);
  }

  public static ActionAccApplyUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ActionAccApplyUseCase(apiServiceProvider.get());
  }

  public static ActionAccApplyUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new ActionAccApplyUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link ActionAccApplyUseCase#ActionAccApplyUseCase} */
  public static ActionAccApplyUseCase newInstance(ApiService repository) {
    return new ActionAccApplyUseCase(repository);
  }
}
