/*
 * Creates BankCardListPresenter objects for a Dagger graph, taking a BankCardListUseCase from the
 * provider for each new presenter or, through newInstance, from the caller.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.BankCardListUseCase;

import javax.inject.Provider;

public final class BankCardListPresenterFactory implements dagger.internal.Factory<BankCardListPresenter> {
 private final Provider<BankCardListUseCase> bankCardApiProvider;

 public BankCardListPresenterFactory(Provider<BankCardListUseCase> bankCardApiProvider) {
  this.bankCardApiProvider = bankCardApiProvider;
 }

 @Override
 public BankCardListPresenter get() {  
  // Each call yields a new presenter with a freshly requested use case.
  return provideInstance(bankCardApiProvider);  
 }

 public static BankCardListPresenter provideInstance(Provider<BankCardListUseCase> bankCardApiProvider) {  
  return new BankCardListPresenter(bankCardApiProvider.get());  
 }

 /**
  * Only stores the provider; it is not called here.
  */
 public static BankCardListPresenterFactory create(Provider<BankCardListUseCase> bankCardApiProvider) {  
  return new BankCardListPresenterFactory(bankCardApiProvider);  
 }

 public static BankCardListPresenter newInstance(BankCardListUseCase bankCardApi) {  
  return new BankCardListPresenter(bankCardApi);  
 }
}
