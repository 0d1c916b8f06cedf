/*
 * Hands out SettingPresenter objects for a Dagger graph, taking a SettingApi from the provider for
 * each one or, through newInstance, from the caller.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.SettingApi;

import javax.inject.Provider;

public final class SettingPresenterFactory implements dagger.internal.Factory<SettingPresenter> {
 private final Provider<SettingApi> settingApiProvider;

 public SettingPresenterFactory(Provider<SettingApi> settingApiProvider) {
  this.settingApiProvider = settingApiProvider;
 }

 @Override
 public SettingPresenter get() {  
  // A new presenter is built on every call, and the provider is asked again each time.
  return provideInstance(settingApiProvider);  
 }

 public static SettingPresenter provideInstance(Provider<SettingApi> settingApiProvider) {  
  return new SettingPresenter(settingApiProvider.get());  
 }

 public static SettingPresenterFactory create(Provider<SettingApi> settingApiProvider) {  
  return new SettingPresenterFactory(settingApiProvider);  
 }

 public static SettingPresenter newInstance(SettingApi settingApi) {  
  return new SettingPresenter(settingApi);  
 }
}
