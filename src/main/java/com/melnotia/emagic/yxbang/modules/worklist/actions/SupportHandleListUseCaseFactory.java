/*
 * Builds SupportHandleListUseCase instances for dependency injection, taking the API service from
 * a provider on each build. get, provideInstance and newInstance all reach the same one-argument
 * constructor; they differ only in whether the service comes from the stored provider, a passed
 * provider or the caller directly.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportHandleListUseCaseFactory implements Factory<SupportHandleListUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public SupportHandleListUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupportHandleListUseCase get() {
    // Each call yields a new use case, so separate holders keep separate params.
    return provideInstance(apiServiceProvider);
  }

  public static SupportHandleListUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SupportHandleListUseCase(apiServiceProvider.get());
  }

  public static SupportHandleListUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new SupportHandleListUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link SupportHandleListUseCase#SupportHandleListUseCase} */
  public static SupportHandleListUseCase newInstance(ApiService repository) {
    return new SupportHandleListUseCase(repository);
  }
}
