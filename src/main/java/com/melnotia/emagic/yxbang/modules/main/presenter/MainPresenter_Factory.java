/*
 * Supplies MainPresenter instances for injection. get and provideInstance build a new presenter
 * from the provider's current CheckVersionUseCase on every call, newInstance takes the use case
 * directly, and create only wraps the provider.
 */
package com.melnotia.emagic.yxbang.modules.main.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<CheckVersionUseCase> provider;

  public MainPresenter_Factory(Provider<CheckVersionUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(provider);
  }

  public static MainPresenter provideInstance(Provider<CheckVersionUseCase> provider) {
    // Nothing is cached, so each call yields a separate presenter.
    return new MainPresenter(provider.get());
  }

  public static MainPresenter_Factory create(Provider<CheckVersionUseCase> provider) {
    return new MainPresenter_Factory(provider);
  }

  public static MainPresenter newInstance(CheckVersionUseCase checkVersionUseCase) {
    return new MainPresenter(checkVersionUseCase);
  }
}
