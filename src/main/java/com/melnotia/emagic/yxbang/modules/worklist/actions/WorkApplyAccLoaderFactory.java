/*
 * Dagger Factory that builds WorkApplyAccLoader instances, each get call pulling an ApiService
 * from the held Provider and passing it to the loader's constructor.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkApplyAccLoaderFactory implements Factory<WorkApplyAccLoader> {
  private final Provider<ApiService> provider;

  public WorkApplyAccLoaderFactory(Provider<ApiService> provider) {
    this.provider = provider;
  }

  @Override
  public WorkApplyAccLoader get() {
    return provideInstance(provider);
  }

  /**
   * Calls provider.get() once per loader, so whether loaders share an ApiService depends on the
   * Provider's scope.
   */
  public static WorkApplyAccLoader provideInstance(Provider<ApiService> provider) {
    return new WorkApplyAccLoader(provider.get());
  }

  public static WorkApplyAccLoaderFactory create(Provider<ApiService> provider) {
    return new WorkApplyAccLoaderFactory(provider);
  }

  /** Proxies {@link WorkApplyAccLoader#WorkApplyAccLoader(ApiService)}. */
  public static WorkApplyAccLoader newWorkApplyAccLoader(ApiService repository) {
    return new WorkApplyAccLoader(repository);
  }
}
