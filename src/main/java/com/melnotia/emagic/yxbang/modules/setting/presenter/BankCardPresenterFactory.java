/*
 * Dagger factory that builds BankCardPresenter instances. get() goes through provideInstance,
 * which pulls a SetBankCardUseCase from the provider and passes it to the constructor, so each
 * get() yields a new presenter. create wraps a provider in a factory, and newInstance skips the
 * provider and takes the use case directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.SetBankCardUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
  private final Provider<SetBankCardUseCase> serviceProvider;

  public BankCardPresenterFactory(Provider<SetBankCardUseCase> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankCardPresenter get() {
    return provideInstance(serviceProvider);
  }

  public static BankCardPresenter provideInstance(Provider<SetBankCardUseCase> serviceProvider) {
    // Provider.get() is called once per presenter built, so whether presenters share a use case is
    // decided by the provider's scoping.
    return new BankCardPresenter(serviceProvider.get());
  }

  public static BankCardPresenterFactory create(Provider<SetBankCardUseCase> serviceProvider) {
    return new BankCardPresenterFactory(serviceProvider);
  }
  
  /** Proxies {@link BankCardPresenter#BankCardPresenter(SetBankCardUseCase)} */
  public static BankCardPresenter newInstance(SetBankCardUseCase service) {
    return new BankCardPresenter(service);
  }
}
