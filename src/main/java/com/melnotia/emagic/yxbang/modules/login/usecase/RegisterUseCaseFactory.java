/*
 * Dagger factory for RegisterUseCase, building each one from an ApiService obtained through a
 * Provider, with newRegisterUseCase as a direct construction path.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public RegisterUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * No instance is kept; every call constructs a new RegisterUseCase.
   */
  @Override
  public RegisterUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  public static RegisterUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
    return new RegisterUseCase(dataSourceProvider.get());
  }

  /**
   * Stores the provider only; it is not invoked until get or provideInstance runs.
   */
  public static RegisterUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new RegisterUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link RegisterUseCase#RegisterUseCase} */
  public static RegisterUseCase newRegisterUseCase(ApiService dataSource) {  
    return new RegisterUseCase(dataSource);
  }
}
