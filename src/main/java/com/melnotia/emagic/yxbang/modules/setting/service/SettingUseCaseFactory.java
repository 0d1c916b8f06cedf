/*
 * Supplies MineTypeService objects through Dagger's Factory interface, holding a Provider of
 * ApiService; create() and the constructor keep it, and both newInstance overloads pass a
 * repository to the MineTypeService constructor.
 */
package com.melnotia.emagic.yxbang.modules.setting.service;

import com.melnotia.emagic.yxbang.data.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingUseCaseFactory implements Factory<MineTypeService> {
  private final Provider<ApiService> repositoryProvider;

  public SettingUseCaseFactory(Provider<ApiService> repositoryProvider) {
    this .repositoryProvider = repositoryProvider;
  }

  @Override
  public MineTypeService get() {
    // The provider is unwrapped on each get(), so every call constructs a new MineTypeService.
    return newInstance(repositoryProvider);
  }

  public static MineTypeService newInstance(Provider<ApiService> repositoryProvider) {
    return new MineTypeService(repositoryProvider.get());
  }

  public static SettingUseCaseFactory create(Provider<ApiService> repositoryProvider) {
    return new SettingUseCaseFactory(repositoryProvider);
  }

  public static MineTypeService newInstance(ApiService repository) {
    return new MineTypeService(repository);
  }
}
