/*
 * Supplies ActionClockUseCase instances to dependency injection, each built from an API service
 * resolved through a provider. get delegates to provideInstance with the stored provider, while
 * newInstance skips providers and takes the service directly; every path uses the same
 * constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionClockUseCaseFactory implements Factory<ActionClockUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public ActionClockUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionClockUseCase get() {
    // A new use case is built on every call, so each holder keeps its own params.
    return provideInstance(apiServiceProvider);
  }

  public static ActionClockUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ActionClockUseCase(apiServiceProvider.get());
  }

  public static ActionClockUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new ActionClockUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link ActionClockUseCase#ActionClockUseCase} */
  public static ActionClockUseCase newInstance(ApiService repository) {
    return new ActionClockUseCase(repository);
  }
}
