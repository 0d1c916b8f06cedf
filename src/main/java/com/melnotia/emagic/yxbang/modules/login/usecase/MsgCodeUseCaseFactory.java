/*
 * Dagger factory for MsgCodeUseCase, supplying instances through a Provider of ApiService, or from
 * a given ApiService via newMsgCodeUseCase.
 */
package com.melnotia.emagic.yxbang.modules.login.usecase;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MsgCodeUseCaseFactory implements Factory<MsgCodeUseCase> {
  private final Provider<ApiService> dataSourceProvider;

  public MsgCodeUseCaseFactory(Provider<ApiService> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call makes a separate MsgCodeUseCase, so parameters set on one instance never reach
   * another.
   */
  @Override
  public MsgCodeUseCase get() {  
    return provideInstance(dataSourceProvider);
  }

  /**
   * Calls dataSourceProvider.get once for each instance built.
   */
  public static MsgCodeUseCase provideInstance(Provider<ApiService> dataSourceProvider) {
    return new MsgCodeUseCase(dataSourceProvider.get());
  }

  public static MsgCodeUseCaseFactory create(Provider<ApiService> dataSourceProvider) {  
    return new MsgCodeUseCaseFactory(dataSourceProvider);
  }

  /** Proxies {@link MsgCodeUseCase#MsgCodeUseCase} */
  public static MsgCodeUseCase newMsgCodeUseCase(ApiService dataSource) {  
    return new MsgCodeUseCase(dataSource);
  }
}
