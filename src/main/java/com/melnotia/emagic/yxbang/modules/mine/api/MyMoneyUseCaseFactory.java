/*
 * Dagger factory for MyMoneyUseCase. get() builds a fresh use case on each call from the
 * ApiService its provider returns. create wraps a provider in a factory, and newInstance accepts a
 * service directly.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMoneyUseCaseFactory implements Factory<MyMoneyUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public MyMoneyUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyMoneyUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Each call yields an independent instance with its own params.
   */
  public static MyMoneyUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new MyMoneyUseCase(repositoryProvider.get());
  }

  public static MyMoneyUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new MyMoneyUseCaseFactory(repositoryProvider);
  }

  public static MyMoneyUseCase newInstance(ApiService repository) {
    return new MyMoneyUseCase(repository);
  }
}
