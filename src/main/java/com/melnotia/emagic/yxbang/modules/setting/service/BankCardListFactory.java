/*
 * Supplies BankCardListUseCase objects for Dagger's Factory interface from a Provider of
 * ApiService; create() and the constructor only keep the provider, and the two newInstance
 * overloads differ only in whether they unwrap it.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankCardListFactory implements Factory<BankCardListUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public BankCardListFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public BankCardListUseCase get() {
    // Each get() calls the provider again and builds a fresh use case, so paging state in one
    // instance is not shared with the next.
    return newInstance(repositoryProvider);
  }

  public static BankCardListUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new BankCardListUseCase(repositoryProvider.get());
  }

  public static BankCardListFactory create(Provider<ApiService> repositoryProvider) {
    return new BankCardListFactory(repositoryProvider);
  }

  public static BankCardListUseCase newInstance(ApiService repository) {
    return new BankCardListUseCase(repository);
  }
}
