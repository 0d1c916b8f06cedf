/*
 * Creates ReceiptAddressPresenter objects for a Dagger graph from four providers, one per use
 * case: address list, city, delete and set-default. get and provideInstance ask each provider once
 * per new presenter. create only stores the providers, and newInstance takes the four use cases
 * directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.ChooseCityUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.SetDefaultAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.DeleteAddressUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ReceiptAddressApi;

import javax.inject.Provider;

public final class ReceiptAddressPresenterFactory implements dagger.internal.Factory<ReceiptAddressPresenter> {
 private final Provider<ReceiptAddressApi> receiptAddressApiProvider;

 private final Provider<ChooseCityUseCase> cityApiProvider;

 private final Provider<DeleteAddressUseCase> deleteAddressApiProvider;

 private final Provider<SetDefaultAddressUseCase> defaultAddressApiProvider;

 /**
  * The four providers are stored as given; none of them is called until get runs.
  */
 public ReceiptAddressPresenterFactory(Provider<ReceiptAddressApi> receiptAddressApiProvider, Provider<ChooseCityUseCase> cityApiProvider, Provider<DeleteAddressUseCase> deleteAddressApiProvider, Provider<SetDefaultAddressUseCase> defaultAddressApiProvider) {
  this.receiptAddressApiProvider = receiptAddressApiProvider;
  this.cityApiProvider = cityApiProvider;
  this.deleteAddressApiProvider = deleteAddressApiProvider;
  this.defaultAddressApiProvider = defaultAddressApiProvider;
 }

 @Override
 public ReceiptAddressPresenter get() {  
  // Each call returns a new presenter, with use cases freshly requested from all four providers.
  return provideInstance(receiptAddressApiProvider, cityApiProvider, deleteAddressApiProvider, defaultAddressApiProvider);  
 }

 public static ReceiptAddressPresenter provideInstance(Provider<ReceiptAddressApi> receiptAddressApiProvider, Provider<ChooseCityUseCase> cityApiProvider, Provider<DeleteAddressUseCase> deleteAddressApiProvider, Provider<SetDefaultAddressUseCase> defaultAddressApiProvider) {  
  // The argument order follows the presenter constructor; all four types differ, so a swapped pair
  // would not compile.
  return new ReceiptAddressPresenter(receiptAddressApiProvider.get(), cityApiProvider.get(), deleteAddressApiProvider.get(), defaultAddressApiProvider.get());  
 }

 public static ReceiptAddressPresenterFactory create(Provider<ReceiptAddressApi> receiptAddressApiProvider, Provider<ChooseCityUseCase> cityApiProvider, Provider<DeleteAddressUseCase> deleteAddressApiProvider, Provider<SetDefaultAddressUseCase> defaultAddressApiProvider) {  
  return new ReceiptAddressPresenterFactory(receiptAddressApiProvider, cityApiProvider, deleteAddressApiProvider, defaultAddressApiProvider);  
 }

 /**
  * Bypasses the providers, for callers that already hold the four use cases.
  */
 public static ReceiptAddressPresenter newInstance(ReceiptAddressApi receiptAddressApi, ChooseCityUseCase cityApi, DeleteAddressUseCase deleteAddressApi, SetDefaultAddressUseCase defaultAddressApi) {  
  return new ReceiptAddressPresenter(receiptAddressApi, cityApi, deleteAddressApi, defaultAddressApi);  
 }
}
