/*
 * Supplies CompanyListUseCase objects through Dagger's Factory interface, holding a Provider of
 * ApiService; create() and the constructor only store it, and each newInstance overload calls the
 * use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompanyListFactory implements Factory<CompanyListUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CompanyListFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public CompanyListUseCase get() {
    // The provider is asked for a repository on every get(), so each caller receives its own paged
    // loader.
    return newInstance(repositoryProvider);
  }

  public static CompanyListUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new CompanyListUseCase(repositoryProvider.get());
  }

  public static CompanyListFactory create(Provider<ApiService> repositoryProvider) {
    return new CompanyListFactory(repositoryProvider);
  }

  public static CompanyListUseCase newInstance(ApiService repository) {
    return new CompanyListUseCase(repository);
  }
}
