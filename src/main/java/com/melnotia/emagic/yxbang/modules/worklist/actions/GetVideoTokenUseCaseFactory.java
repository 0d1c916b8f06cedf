/*
 * Supplies GetVideoTokenUseCase instances to dependency injection, each built from an API service
 * resolved through a provider. get delegates to provideInstance with the stored provider, while
 * newInstance accepts a resolved service directly; all paths reach the same constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetVideoTokenUseCaseFactory implements Factory<GetVideoTokenUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public GetVideoTokenUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetVideoTokenUseCase get() {
    // A fresh use case is built on every call, so callers do not share params.
    return provideInstance(apiServiceProvider);
  }

  public static GetVideoTokenUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new GetVideoTokenUseCase(apiServiceProvider.get());
  }

  public static GetVideoTokenUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new GetVideoTokenUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link GetVideoTokenUseCase#GetVideoTokenUseCase} */
  public static GetVideoTokenUseCase newInstance(ApiService repository) {
    return new GetVideoTokenUseCase(repository);
  }
}
