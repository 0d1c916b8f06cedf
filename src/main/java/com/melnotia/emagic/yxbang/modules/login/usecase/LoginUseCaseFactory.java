/*
 * Dagger factory for LoginUseCase; get and provideInstance build through the ApiService provider,
 * while newLoginUseCase takes the service directly.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public LoginUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns a fresh LoginUseCase on each call and queries the provider again each time.
   */
  @Override
  public LoginUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  public static LoginUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
    return new LoginUseCase(dataSourceProvider.get());
  }

  /**
   * Only wraps the provider; no ApiService is fetched until get runs.
   */
  public static LoginUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new LoginUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link LoginUseCase#LoginUseCase} */
  public static LoginUseCase newLoginUseCase(ApiService dataSource) {  
    return new LoginUseCase(dataSource);
  }
}
