/*
 * Supplies WorkCloseUseCase instances to dependency injection, each built from an API service
 * resolved through a provider. get hands the stored provider to provideInstance, while newInstance
 * takes a resolved service; every path ends in the one-argument WorkCloseUseCase constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkSupportHandleFactory implements Factory<WorkCloseUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkSupportHandleFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkCloseUseCase get() {
    // A new WorkCloseUseCase is constructed on each call.
    return provideInstance(apiServiceProvider);
  }

  public static WorkCloseUseCase provideInstance(Provider<ApiService> apiServiceProvider) {
    return new WorkCloseUseCase(apiServiceProvider.get());
  }

  public static WorkSupportHandleFactory create(Provider<ApiService> apiServiceProvider) {
    return new WorkSupportHandleFactory(apiServiceProvider);
  }

  /** Proxies {@link WorkCloseUseCase#WorkCloseUseCase} */
  public static WorkCloseUseCase newInstance(ApiService repository) {
    return new WorkCloseUseCase(repository);
  }
}
