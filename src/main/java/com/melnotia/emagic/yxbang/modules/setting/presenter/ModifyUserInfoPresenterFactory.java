/*
 * Produces ModifyUserInfoPresenter objects for a Dagger graph, pulling a CompanyListUseCase and a
 * ModifyUserInfoApi from their providers for each presenter. newInstance skips the providers and
 * uses the objects it is given.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.CompanyListUseCase;
import com.melnotia.emagic.yxbang.modules.setting.service.ModifyUserInfoApi;

import javax.inject.Provider;

public final class ModifyUserInfoPresenterFactory implements dagger.internal.Factory<ModifyUserInfoPresenter> {
 private final Provider<CompanyListUseCase> companyListApiProvider;

 private final Provider<ModifyUserInfoApi> modifyUserInfoApiProvider;

 public ModifyUserInfoPresenterFactory(Provider<CompanyListUseCase> companyListApiProvider, Provider<ModifyUserInfoApi> modifyUserInfoApiProvider) {
  this.companyListApiProvider = companyListApiProvider;
  this.modifyUserInfoApiProvider = modifyUserInfoApiProvider;
 }

 @Override
 public ModifyUserInfoPresenter get() {  
  // Every call creates a new presenter and asks both providers again, so whether use cases are
  // shared between presenters depends on the providers' scope.
  return provideInstance(companyListApiProvider, modifyUserInfoApiProvider);  
 }

 public static ModifyUserInfoPresenter provideInstance(Provider<CompanyListUseCase> companyListApiProvider, Provider<ModifyUserInfoApi> modifyUserInfoApiProvider) {  
  return new ModifyUserInfoPresenter(companyListApiProvider.get(), modifyUserInfoApiProvider.get());  
 }

 /**
  * Keeps the providers only; no use case is created until get runs.
  */
 public static ModifyUserInfoPresenterFactory create(Provider<CompanyListUseCase> companyListApiProvider, Provider<ModifyUserInfoApi> modifyUserInfoApiProvider) {  
  return new ModifyUserInfoPresenterFactory(companyListApiProvider, modifyUserInfoApiProvider);  
 }

 public static ModifyUserInfoPresenter newInstance(CompanyListUseCase companyListApi, ModifyUserInfoApi modifyUserInfoApi) {  
  return new ModifyUserInfoPresenter(companyListApi, modifyUserInfoApi);  
 }
}
