/*
 * Dagger factory for ModifyUserInfoPresenter2. get() goes through provideInstance, which asks the
 * ModifyUserInfoApi provider for an instance and constructs a new presenter each time. create
 * wraps a provider in a factory, and newInstance takes the api directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModifyUserInfoPresenterFactory2 implements Factory<ModifyUserInfoPresenter2> {
  private final Provider<ModifyUserInfoApi> serviceProvider;

  public ModifyUserInfoPresenterFactory2(Provider<ModifyUserInfoApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModifyUserInfoPresenter2 get() {
    return provideInstance(serviceProvider);
  }

  public static ModifyUserInfoPresenter2 provideInstance(Provider<ModifyUserInfoApi> serviceProvider) {
    // There is one provider get() per presenter built, so whether presenters share an api is
    // decided by the provider.
    return new ModifyUserInfoPresenter2(serviceProvider.get());
  }

  public static ModifyUserInfoPresenterFactory2 create(Provider<ModifyUserInfoApi> serviceProvider) {
    return new ModifyUserInfoPresenterFactory2(serviceProvider);
  }
  
  /** Proxies {@link ModifyUserInfoPresenter2#ModifyUserInfoPresenter2(ModifyUserInfoApi)} */
  public static ModifyUserInfoPresenter2 newInstance(ModifyUserInfoApi service) {
    return new ModifyUserInfoPresenter2(service);
  }
}
