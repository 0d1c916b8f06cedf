/*
 * Supplies GetUserRangeUseCase objects through Dagger's Factory interface, keeping a Provider of
 * ApiService; create() wraps it in a new factory and both newInstance overloads construct the use
 * case.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetUserRangeFactory implements Factory<GetUserRangeUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public GetUserRangeFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserRangeUseCase get() {
    // Every get() asks the provider again, so each call returns a separate use case with its own
    // params.
    return newInstance(repositoryProvider);
  }

  public static GetUserRangeUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new GetUserRangeUseCase(repositoryProvider.get());
  }

  public static GetUserRangeFactory create(Provider<ApiService> repositoryProvider) {
    return new GetUserRangeFactory(repositoryProvider);
  }

  public static GetUserRangeUseCase newInstance(ApiService repository) {
    return new GetUserRangeUseCase(repository);
  }
}
