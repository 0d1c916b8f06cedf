/*
 * Dagger factory that builds a new HomeBannerLoader on each get(), taking ApiService from its
 * provider at that moment; it keeps no instance.
 */
package com.melnotia.emagic.yxbang.modules.home.loader;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBannerLoaderFactory implements Factory<HomeBannerLoader> {
  private final Provider<ApiService> repositoryProvider;

  public HomeBannerLoaderFactory(Provider<ApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeBannerLoader get() {
    return provideInstance(this.repositoryProvider);
  }

  public static HomeBannerLoader provideInstance(Provider<ApiService> repositoryProvider) {
    return new HomeBannerLoader(repositoryProvider.get());
  }

  public static HomeBannerLoaderFactory create(Provider<ApiService> repositoryProvider) {
    return new HomeBannerLoaderFactory(repositoryProvider);
  }

  /**
   * Builds the loader from an ApiService the caller already holds, without going through the
   * provider.
   */
  public static HomeBannerLoader createInstance(ApiService repository) {
    return new HomeBannerLoader(repository);
  }
}
