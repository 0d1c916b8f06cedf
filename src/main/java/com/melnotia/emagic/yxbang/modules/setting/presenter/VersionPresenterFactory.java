/*
 * Dagger factory for VersionPresenter. get() calls provideInstance, which fetches a
 * CheckVersionUseCase from the provider and constructs a new presenter on every call. create wraps
 * a provider, and newInstance builds a presenter from a use case given directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  private final Provider<CheckVersionUseCase> serviceProvider;

  public VersionPresenterFactory(Provider<CheckVersionUseCase> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VersionPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static VersionPresenter provideInstance(Provider<CheckVersionUseCase> serviceProvider) {
    // There is one provider lookup per presenter, so whether presenters share a use case depends
    // on the provider's scope.
    return new VersionPresenter(serviceProvider.get());
  }

  public static VersionPresenterFactory create(Provider<CheckVersionUseCase> serviceProvider) {
    return new VersionPresenterFactory(serviceProvider);
  }
  
  /** Proxies {@link VersionPresenter#VersionPresenter(CheckVersionUseCase)} */
  public static VersionPresenter newInstance(CheckVersionUseCase checkVersionUseCase) {
    return new VersionPresenter(checkVersionUseCase);
  }
}
