/*
 * Dagger factory that creates PayPresenter from providers of its three use cases and resolves them
 * only when get is called.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final Provider<CirclePayUseCase> circlePayServiceProvider;

  private final Provider<RewardResultUseCase> rewardServiceProvider;

  private final Provider<MyMoneyUseCase> myMoneyServiceProvider;

  /**
   * Keeps the providers unresolved. Their order is pay, reward result, then balance, matching the
   * PayPresenter constructor.
   */
  public PayPresenterFactory(
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider) {
    this.circlePayServiceProvider = circlePayServiceProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.myMoneyServiceProvider = myMoneyServiceProvider;
  }

  @Override
  public PayPresenter get() {
    // Builds a new presenter on every call through the static provideInstance.
    return provideInstance(
        circlePayServiceProvider, rewardServiceProvider, myMoneyServiceProvider);
  }

  public static PayPresenter provideInstance(
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider) {
    // Calls each provider once, in constructor order. If any provider throws, no presenter is
    // created.
    return new PayPresenter(
        circlePayServiceProvider.get(), rewardServiceProvider.get(), myMoneyServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory.
   */
  public static PayPresenterFactory create(
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider) {
    return new PayPresenterFactory(
        circlePayServiceProvider, rewardServiceProvider, myMoneyServiceProvider);
  }

  /** Proxies {@link PayPresenter#PayPresenter(CirclePayUseCase, RewardResultUseCase,
	 * MyMoneyUseCase)}. */
  public static PayPresenter newPayPresenter(
      CirclePayUseCase circlePayService,
      RewardResultUseCase rewardService,
      MyMoneyUseCase myMoneyService) {
    // Constructs directly from use cases the caller already holds, with no provider involved.
    return new PayPresenter(circlePayService, rewardService, myMoneyService);
  }
}
