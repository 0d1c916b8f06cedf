/*
 * Supplies AddAddressPresenter instances to a Dagger graph by pulling one AddAddressUseCase and
 * one ChooseCityUseCase from their providers for each new presenter. get and provideInstance go
 * through the providers, while newInstance takes ready-made use cases from the caller.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.AddAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityUseCase;

import javax.inject.Provider;

public final class AddAddressPresenterFactory implements dagger.internal.Factory<AddAddressPresenter> {
 private final Provider<AddAddressUseCase> addressApiProvider;

 private final Provider<ChooseCityUseCase> cityApiProvider;

 public AddAddressPresenterFactory(Provider<AddAddressUseCase> addressApiProvider, Provider<ChooseCityUseCase> cityApiProvider) {
  this.addressApiProvider = addressApiProvider;
  this.cityApiProvider = cityApiProvider;
 }

 @Override
 public AddAddressPresenter get() {  
  // Each get call builds a new presenter and asks both providers again; nothing is cached here.
  return provideInstance(addressApiProvider, cityApiProvider);  
 }

 public static AddAddressPresenter provideInstance(Provider<AddAddressUseCase> addressApiProvider, Provider<ChooseCityUseCase> cityApiProvider) {  
  return new AddAddressPresenter(addressApiProvider.get(), cityApiProvider.get());  
 }

 /**
  * Only wraps the providers; no use case is obtained until get runs.
  */
 public static AddAddressPresenterFactory create(Provider<AddAddressUseCase> addressApiProvider, Provider<ChooseCityUseCase> cityApiProvider) {  
  return new AddAddressPresenterFactory(addressApiProvider, cityApiProvider);  
 }

 public static AddAddressPresenter newInstance(AddAddressUseCase addressApi, ChooseCityUseCase cityApi) {  
  return new AddAddressPresenter(addressApi, cityApi);  
 }
}
