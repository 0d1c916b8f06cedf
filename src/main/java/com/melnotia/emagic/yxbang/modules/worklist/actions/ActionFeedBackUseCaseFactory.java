/*
 * Builds ActionFeedBackUseCase instances for dependency injection, resolving the API service
 * through a provider on each build. get, provideInstance and newInstance all end in the same
 * one-argument constructor, differing only in whether the service comes from the stored provider,
 * a passed provider or the caller.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionFeedBackUseCaseFactory implements Factory<ActionFeedBackUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public ActionFeedBackUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionFeedBackUseCase get() {
    // Each call constructs a separate use case, so every holder keeps its own params.
    return provideInstance(apiServiceProvider);
  }

  public static ActionFeedBackUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ActionFeedBackUseCase(apiServiceProvider.get());
  }

  public static ActionFeedBackUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new ActionFeedBackUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link ActionFeedBackUseCase#ActionFeedBackUseCase} */
  public static ActionFeedBackUseCase newInstance(ApiService repository) {
    return new ActionFeedBackUseCase(repository);
  }
}
