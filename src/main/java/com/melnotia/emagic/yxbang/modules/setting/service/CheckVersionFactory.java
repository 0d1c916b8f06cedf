/*
 * Supplies CheckVersionUseCase objects through Dagger's Factory interface, keeping a Provider of
 * ApiService; create() wraps the provider in a new factory and both newInstance overloads call the
 * use case constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckVersionFactory implements Factory<CheckVersionUseCase> {
  private final Provider<ApiService> repositoryProvider;

  public CheckVersionFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckVersionUseCase get() {
    // The provider is unwrapped on each call, so every get() yields a separate use case with its
    // own params field.
    return newInstance(repositoryProvider);
  }

  public static CheckVersionUseCase newInstance(Provider<ApiService> repositoryProvider) {
    return new CheckVersionUseCase(repositoryProvider.get());
  }

  public static CheckVersionFactory create(Provider<ApiService> repositoryProvider) {
    return new CheckVersionFactory(repositoryProvider);
  }

  public static CheckVersionUseCase newInstance(ApiService repository) {
    return new CheckVersionUseCase(repository);
  }
}
