/*
 * Provides SupportMsgUseCase instances to dependency injection, each constructed from an API
 * service resolved through a provider. get hands the stored provider to provideInstance, and
 * newInstance takes a resolved service; every path uses the same constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportMsgUseCaseFactory implements Factory<SupportMsgUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public SupportMsgUseCaseFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupportMsgUseCase get() {
    // Every call builds a separate instance, so params set on one stay with it.
    return provideInstance(apiServiceProvider);
  }

  public static SupportMsgUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new SupportMsgUseCase(apiServiceProvider.get());
  }

  public static SupportMsgUseCaseFactory create(Provider<ApiService> apiServiceProvider) {
    return new SupportMsgUseCaseFactory(apiServiceProvider);
  }

  /** Proxies {@link SupportMsgUseCase#SupportMsgUseCase} */
  public static SupportMsgUseCase newInstance(ApiService repository) {
    return new SupportMsgUseCase(repository);
  }
}
