/*
 * Provides ActionFaultUseCase instances to dependency injection, each constructed from an API
 * service resolved through a provider. get hands the stored provider to provideInstance, and
 * newInstance takes an already-resolved service; every path uses the same constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ActionFaultUseCaseFactory implements Factory<ActionFaultUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public ActionFaultUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActionFaultUseCase get() {
    // A new instance results from each call, so params set on one never leak to another.
    return provideInstance(apiServiceProvider);
  }

  public static ActionFaultUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ActionFaultUseCase(apiServiceProvider.get());
  }

  public static ActionFaultUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new ActionFaultUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link ActionFaultUseCase#ActionFaultUseCase} */
  public static ActionFaultUseCase newInstance(ApiService repository) {
    return new ActionFaultUseCase(repository);
  }
}
