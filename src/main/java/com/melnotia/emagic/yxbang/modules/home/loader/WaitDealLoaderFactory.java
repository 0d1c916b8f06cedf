/*
 * Dagger factory that makes a new WaitDealLoader on every get(), taking ApiService from the
 * provider each time. No loader is kept, and each one still needs its params set.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitDealLoaderFactory implements Factory<WaitDealLoader> {

  private final Provider<ApiService> repositoryProvider;

  public WaitDealLoaderFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public WaitDealLoader get() {
    return provideInstance(this.repositoryProvider);
  }

  public static WaitDealLoader provideInstance(Provider<ApiService> repositoryProvider) {
    return new WaitDealLoader(repositoryProvider.get());
  }

  public static WaitDealLoaderFactory create(Provider<ApiService> repositoryProvider) {
    return new WaitDealLoaderFactory(repositoryProvider);
  }

  /**
   * Builds the loader from an ApiService the caller already holds, without going through the
   * provider.
   */
  public static WaitDealLoader createInstance(ApiService repository) {
    return new WaitDealLoader(repository);
  }
}
