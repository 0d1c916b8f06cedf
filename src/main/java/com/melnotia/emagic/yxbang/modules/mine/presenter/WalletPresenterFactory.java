/*
 * Dagger factory that builds MinePresenter, despite its own name, from providers of the user-info
 * and money use cases.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class WalletPresenterFactory implements Factory<MinePresenter> {
  /**
   * The fields follow the constructor order: user info first, then money.
   */
  private final Provider<UserInfoRequest> userInfoUseCaseProvider;
  private final Provider<MyMoneyUseCase> moneyUseCaseProvider;

  public WalletPresenterFactory(
      Provider<UserInfoRequest> userInfoUseCaseProvider,
      Provider<MyMoneyUseCase> moneyUseCaseProvider) {
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.moneyUseCaseProvider = moneyUseCaseProvider;
  }

  /**
   * Delegates with the stored providers, and each call yields a new presenter.
   */
  @Override
  public MinePresenter get() {
    return getInstance(userInfoUseCaseProvider, moneyUseCaseProvider);
  }

  /**
   * Resolves the user-info provider before the money provider, which matches MinePresenter's
   * argument order.
   */
  public static MinePresenter getInstance(
      Provider<UserInfoRequest> userInfoUseCaseProvider,
      Provider<MyMoneyUseCase> moneyUseCaseProvider) {
    return new MinePresenter(userInfoUseCaseProvider.get(), 
        moneyUseCaseProvider.get());
  }

  /**
   * Only stores both providers. Nothing is resolved until get() is called.
   */
  public static WalletPresenterFactory create(
      Provider<UserInfoRequest> userInfoUseCaseProvider,
      Provider<MyMoneyUseCase> moneyUseCaseProvider) {
    return new WalletPresenterFactory(userInfoUseCaseProvider, moneyUseCaseProvider);
  }

  /**
   * Builds a presenter from use cases the caller already has, with no providers involved.
   */
  public static MinePresenter newInstance(
      UserInfoRequest userInfoUseCase, MyMoneyUseCase moneyUseCase) {
    return new MinePresenter(userInfoUseCase, moneyUseCase);
  }
}
