/*
 * Dagger factory that makes a new TopMsgLoader on every get(), taking ApiService from its provider
 * at that moment. Nothing is cached between calls.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopMsgLoaderFactory implements Factory<TopMsgLoader> {
  private final Provider<ApiService> repositoryProvider;

  public TopMsgLoaderFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopMsgLoader get() {
    return provideInstance(this.repositoryProvider);
  }

  public static TopMsgLoader provideInstance(Provider<ApiService> repositoryProvider) {
    return new TopMsgLoader(repositoryProvider.get());
  }

  public static TopMsgLoaderFactory create(Provider<ApiService> repositoryProvider) {
    return new TopMsgLoaderFactory(repositoryProvider);
  }

  /**
   * Builds the loader from an ApiService the caller already holds.
   */
  public static TopMsgLoader createInstance(ApiService repository) {
    return new TopMsgLoader(repository);
  }
}
