/*
 * Dagger factory for VerifyCodeWithSceneUseCase: get and the static provideInstance build through
 * the ApiService provider, create wraps a provider in a new factory, and
 * newVerifyCodeWithSceneUseCase builds from a given service.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VerifyCodeWithSceneUseCaseFactory implements Factory<VerifyCodeWithSceneUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public VerifyCodeWithSceneUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Builds a separate instance on each call and queries the provider each time.
   */
  @Override
  public VerifyCodeWithSceneUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  public static VerifyCodeWithSceneUseCase provideInstance(
      Provider<ApiService> dataSourceProvider) {
    return new VerifyCodeWithSceneUseCase(dataSourceProvider.get());
  }

  /**
   * Does not call the provider; it is only kept for later get calls.
   */
  public static VerifyCodeWithSceneUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new VerifyCodeWithSceneUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link VerifyCodeWithSceneUseCase#VerifyCodeWithSceneUseCase} */
  public static VerifyCodeWithSceneUseCase newVerifyCodeWithSceneUseCase(
      ApiService dataSource) {  
    return new VerifyCodeWithSceneUseCase(dataSource);
  }
}
