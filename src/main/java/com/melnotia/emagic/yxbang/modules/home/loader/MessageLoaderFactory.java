/*
 * Dagger factory that makes a new MessageLoader on every get(), taking ApiService from the
 * provider each time. Nothing is cached, so each loader needs its own setParams.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageLoaderFactory implements Factory<MessageLoader> {
  private final Provider<ApiService> repositoryProvider;

  public MessageLoaderFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageLoader get() {
    return provideInstance(this.repositoryProvider);
  }

  public static MessageLoader provideInstance(Provider<ApiService> repositoryProvider) {
    return new MessageLoader(repositoryProvider.get());
  }

  public static MessageLoaderFactory create(Provider<ApiService> repositoryProvider) {
    return new MessageLoaderFactory(repositoryProvider);
  }

  /**
   * Builds the loader from an ApiService the caller already holds.
   */
  public static MessageLoader createInstance(ApiService repository) {
    return new MessageLoader(repository);
  }
}
