/*
 * Builds IdCardPresenter objects for a Dagger graph. It takes a RegisterFinishUseCase and an
 * IdCardApi from their providers for every presenter, or from the caller through newInstance.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.IdCardApi;
import com.melnotia.emagic.yxbang.modules.setting.service.RegisterFinishUseCase;

import javax.inject.Provider;

public final class IdCardPresenterFactory implements dagger.internal.Factory<IdCardPresenter> {
 private final Provider<RegisterFinishUseCase> profileApiProvider;

 private final Provider<IdCardApi> idCardApiProvider;

 public IdCardPresenterFactory(Provider<RegisterFinishUseCase> profileApiProvider, Provider<IdCardApi> idCardApiProvider) {
  this.profileApiProvider = profileApiProvider;
  this.idCardApiProvider = idCardApiProvider;
 }

 @Override
 public IdCardPresenter get() {  
  // Returns a new presenter on every call; both providers are asked again each time.
  return provideInstance(profileApiProvider, idCardApiProvider);  
 }

 public static IdCardPresenter provideInstance(Provider<RegisterFinishUseCase> profileApiProvider, Provider<IdCardApi> idCardApiProvider) {  
  return new IdCardPresenter(profileApiProvider.get(), idCardApiProvider.get());  
 }

 /**
  * Stores the two providers without calling them.
  */
 public static IdCardPresenterFactory create(Provider<RegisterFinishUseCase> profileApiProvider, Provider<IdCardApi> idCardApiProvider) {  
  return new IdCardPresenterFactory(profileApiProvider, idCardApiProvider);  
 }

 public static IdCardPresenter newInstance(RegisterFinishUseCase profileApi, IdCardApi idCardApi) {  
  return new IdCardPresenter(profileApi, idCardApi);  
 }
}
