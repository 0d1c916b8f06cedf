/*
 * Dagger factory for VerifyCodeUseCase, constructing instances from a Provider of ApiService or,
 * via newVerifyCodeUseCase, from a service given directly.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VerifyCodeUseCaseFactory implements Factory<VerifyCodeUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public VerifyCodeUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a new instance on each call, so the account, code and scene set on one use case are
   * not shared with others.
   */
  @Override
  public VerifyCodeUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  /**
   * Fetches the ApiService from the provider once for this construction.
   */
  public static VerifyCodeUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
    return new VerifyCodeUseCase(dataSourceProvider.get());
  }

  public static VerifyCodeUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new VerifyCodeUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link VerifyCodeUseCase#VerifyCodeUseCase} */
  public static VerifyCodeUseCase newVerifyCodeUseCase(ApiService dataSource) {  
    return new VerifyCodeUseCase(dataSource);
  }
}
