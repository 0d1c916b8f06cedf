/*
 * Dagger factory for SendGoodsUseCase. get() builds a new instance on each call from the
 * ApiService its provider returns. create wraps a provider in a factory, and newInstance
 * constructs a use case directly from a given service, with no provider involved.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendGoodsUseCaseFactory implements Factory<SendGoodsUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public SendGoodsUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendGoodsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * No caching, so separate calls never share params.
   */
  public static SendGoodsUseCase provideInstance(Provider<ApiService> repositoryProvider) {
    return new SendGoodsUseCase(repositoryProvider.get());
  }

  public static SendGoodsUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new SendGoodsUseCaseFactory(repositoryProvider);
  }

  public static SendGoodsUseCase newInstance(ApiService repository) {
    return new SendGoodsUseCase(repository);
  }
}
