/*
 * Builds ActionCompleteUseCase instances for dependency injection, taking the API service from a
 * provider at each build. get, provideInstance and newInstance all reach the same one-argument
 * constructor and differ only in whether the service comes from the stored provider, a passed
 * provider or the caller.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionCompleteUseCaseFactory implements Factory<ActionCompleteUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public ActionCompleteUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionCompleteUseCase get() {
    // Every call constructs a fresh use case, so callers holding different instances keep separate
    // params.
    return provideInstance(apiServiceProvider);
  }

  public static ActionCompleteUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ActionCompleteUseCase(apiServiceProvider.get());
  }

  public static ActionCompleteUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new ActionCompleteUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link ActionCompleteUseCase#ActionCompleteUseCase} */
  public static ActionCompleteUseCase newInstance(ApiService repository) {
    return new ActionCompleteUseCase(repository);
  }
}
