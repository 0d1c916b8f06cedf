/*
 * Supplies ApplyCashUseCase objects to Dagger. get delegates to provideRequest, which hands the
 * stored ApiService provider to the static provideInstance; that method pulls one ApiService and
 * wraps it in a new use case. create builds the factory itself, and newApplyCashUseCase skips the
 * provider when an ApiService is already at hand.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountRequestFactory implements Factory<ApplyCashUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public AccountRequestFactory(Provider<ApiService> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyCashUseCase get() {  
    return provideRequest();
  }

  public ApplyCashUseCase provideRequest() {  
    return provideInstance(repositoryProvider);
  }

  public static ApplyCashUseCase provideInstance(Provider<ApiService> repositoryProvider) {  
    return new ApplyCashUseCase(repositoryProvider.get());
  }

  public static AccountRequestFactory create(Provider<ApiService> repositoryProvider) {  
    return new AccountRequestFactory(repositoryProvider);
  }

  public static ApplyCashUseCase newApplyCashUseCase(ApiService repository) {  
    return new ApplyCashUseCase(repository);
  }
}
