/*
 * Dagger factory for MineTypePresenter that holds two providers. The MineTypeService provider
 * feeds the first constructor argument, and the MineTypeSetUseCase provider, named
 * goodAtServiceProvider, feeds the second. get() delegates to provideInstance, which calls get()
 * on each provider and builds a new presenter. newInstance takes both dependencies directly.
 */
package com.melnotia.emagic.yxbang.modules.setting.presenter;

import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeService;
import com.melnotia.emagic.yxbang.modules.setting.service.MineTypeSetUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MineTypePresenterFactory implements Factory<MineTypePresenter> {
  private final Provider<MineTypeService> mineTypeServiceProvider;
  private final Provider<MineTypeSetUseCase> goodAtServiceProvider;

  public MineTypePresenterFactory(Provider<MineTypeService> mineTypeServiceProvider, Provider<MineTypeSetUseCase> goodAtServiceProvider) {
    this.mineTypeServiceProvider = mineTypeServiceProvider;
    this.goodAtServiceProvider = goodAtServiceProvider;
  }

  @Override
  public MineTypePresenter get() {
    return provideInstance(mineTypeServiceProvider, goodAtServiceProvider);
  }

  public static MineTypePresenter provideInstance(Provider<MineTypeService> mineTypeServiceProvider, Provider<MineTypeSetUseCase> goodAtServiceProvider) {
    // Arguments follow the constructor's order: the loading service first, the submitting use case
    // second. Each call fetches both anew from their providers.
    return new MineTypePresenter(mineTypeServiceProvider.get(), goodAtServiceProvider.get());
  }

  public static MineTypePresenterFactory create(Provider<MineTypeService> mineTypeServiceProvider, Provider<MineTypeSetUseCase> goodAtServiceProvider) {
    return new MineTypePresenterFactory(mineTypeServiceProvider, goodAtServiceProvider);
  }
  
  /** Proxies {@link MineTypePresenter#MineTypePresenter(MineTypeService, MineTypeSetUseCase)} */
  public static MineTypePresenter newInstance(MineTypeService goodAtMachineService, MineTypeSetUseCase goodAtService) {
    return new MineTypePresenter(goodAtMachineService, goodAtService);
  }
}
