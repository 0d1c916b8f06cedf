/*
 * Dagger Factory for WorkHandleFinishListLoader, holding a Provider of ApiService and resolving it
 * each time a loader is requested through get or provideInstance.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkHandleFinishListLoaderFactory implements Factory<WorkHandleFinishListLoader> {
  private final Provider<ApiService> provider;

  public WorkHandleFinishListLoaderFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public WorkHandleFinishListLoader get() {
    return provideInstance(provider);
  }

  /**
   * Builds a loader with no user id set; callers must still call setUserId.
   */
  public static WorkHandleFinishListLoader provideInstance(Provider<ApiService> provider) {
    return new WorkHandleFinishListLoader(provider.get());
  }

  /**
   * create only wraps the Provider; no ApiService is resolved until get is called.
   */
  public static WorkHandleFinishListLoaderFactory create(Provider<ApiService> provider) {
    return new WorkHandleFinishListLoaderFactory(provider);
  }

  /** Proxies {@link WorkHandleFinishListLoader#WorkHandleFinishListLoader(ApiService)}. */
  public static WorkHandleFinishListLoader newWorkHandleFinishListLoader(ApiService repository) {
    return new WorkHandleFinishListLoader(repository);
  }
}
