/*
 * Builds WithdrawPresenter for dependency injection from one provider per constructor argument.
 * get and the static provideInstance pull a value from each provider at build time. create wraps
 * the providers in a new factory, and newInstance takes ready objects.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.ApplyCashUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.PutForwardUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<PutForwardUseCase> withdrawServiceProvider;

  private final Provider<ApplyCashUseCase> applyCashServiceProvider;

  public WithdrawPresenterFactory(
      Provider<PutForwardUseCase> withdrawServiceProvider,
      Provider<ApplyCashUseCase> applyCashServiceProvider) {
    this.withdrawServiceProvider = withdrawServiceProvider;
    this.applyCashServiceProvider = applyCashServiceProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return provideInstance(withdrawServiceProvider, applyCashServiceProvider);
  }

  public static WithdrawPresenter provideInstance(
      Provider<PutForwardUseCase> withdrawServiceProvider,
      Provider<ApplyCashUseCase> applyCashServiceProvider) {
    return new WithdrawPresenter(
        withdrawServiceProvider.get(), applyCashServiceProvider.get());
  }

  public static WithdrawPresenterFactory create(
      Provider<PutForwardUseCase> withdrawServiceProvider,
      Provider<ApplyCashUseCase> applyCashServiceProvider) {
    return new WithdrawPresenterFactory(withdrawServiceProvider, applyCashServiceProvider);
  }

  public static WithdrawPresenter newInstance(
      PutForwardUseCase withdrawService, ApplyCashUseCase applyCashService) {
    return new WithdrawPresenter(withdrawService, applyCashService);
  }
}
