/*
 * Supplies SetBankCardUseCase objects for Dagger's Factory interface from a Provider of
 * ApiService; create() and the constructor only store it, and both newInstance overloads construct
 * the use case.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetBankCardFactory implements Factory<SetBankCardUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public SetBankCardFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBankCardUseCase get() {
    // Each get() unwraps the provider again and returns a new use case with unset params.
    return newInstance(repositoryProvider);
  }

  public static SetBankCardUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new SetBankCardUseCase(repositoryProvider.get());
  }

  public static SetBankCardFactory create(Provider<ApiService> repositoryProvider) {
    return new SetBankCardFactory(repositoryProvider);
  }

  public static SetBankCardUseCase newInstance(ApiService repository) {
    return new SetBankCardUseCase(repository);
  }
}
