/*
 * Dagger Factory that supplies WorkDetailLoader objects; get delegates to provideInstance, which
 * resolves ApiService from the Provider, while create and newWorkDetailLoader build the factory or
 * a loader directly.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkDetailLoaderFactory implements Factory<WorkDetailLoader> {
  private final Provider<ApiService> provider;

  public WorkDetailLoaderFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public WorkDetailLoader get() {
    return provideInstance(provider);
  }

  /**
   * A new loader is built on every call; the factory keeps no instance, so no two get calls return
   * the same object.
   */
  public static WorkDetailLoader provideInstance(Provider<ApiService> provider) {
    return new WorkDetailLoader(provider.get());
  }

  public static WorkDetailLoaderFactory create(Provider<ApiService> provider) {
    return new WorkDetailLoaderFactory(provider);
  }

  /** Proxies {@link WorkDetailLoader#WorkDetailLoader(ApiService)}. */
  public static WorkDetailLoader newWorkDetailLoader(ApiService repository) {
    return new WorkDetailLoader(repository);
  }
}
