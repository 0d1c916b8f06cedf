/*
 * Dagger Factory for WorkDealtListLoader: get, provideInstance and newWorkDealtListLoader all end
 * in the single-argument constructor, differing only in whether the ApiService comes from a
 * Provider or is passed directly.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkDealtListLoaderFactory implements Factory<WorkDealtListLoader> {
  private final Provider<ApiService> provider;

  public WorkDealtListLoaderFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public WorkDealtListLoader get() {
    return provideInstance(provider);
  }

  /**
   * Each call asks the Provider for an ApiService anew rather than caching one in the factory.
   */
  public static WorkDealtListLoader provideInstance(Provider<ApiService> provider) {
    return new WorkDealtListLoader(provider.get());
  }

  public static WorkDealtListLoaderFactory create(Provider<ApiService> provider) {
    return new WorkDealtListLoaderFactory(provider);
  }

  /** Proxies {@link WorkDealtListLoader#WorkDealtListLoader(ApiService)}. */
  public static WorkDealtListLoader newWorkDealtListLoader(ApiService repository) {
    return new WorkDealtListLoader(repository);
  }
}
