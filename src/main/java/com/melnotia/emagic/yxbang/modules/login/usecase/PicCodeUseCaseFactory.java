/*
 * Dagger factory for PicCodeUseCase; the instance method get and the static provideInstance share
 * one construction path through the ApiService provider.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PicCodeUseCaseFactory implements Factory<PicCodeUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public PicCodeUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Delegates to provideInstance and returns a new object on every call.
   */
  @Override
  public PicCodeUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  public static PicCodeUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
    return new PicCodeUseCase(dataSourceProvider.get());
  }

  public static PicCodeUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new PicCodeUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link PicCodeUseCase#PicCodeUseCase} */
  public static PicCodeUseCase newPicCodeUseCase(ApiService dataSource) {  
    // Skips the provider entirely and uses the service passed in.
    return new PicCodeUseCase(dataSource);
  }
}
