/*
 * Dagger factory that creates WalletPresenter from seven use-case providers. get forwards the
 * stored providers to the static provideInstance, which resolves each one and calls the
 * constructor. create wraps providers in a new factory, and newWalletPresenter builds from ready
 * instances. The providers and their order match the first seven of CircleTabPresenterFactory and
 * follow the WalletPresenter constructor's parameter order.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
  /**
   * Each provider type matches one WalletPresenter constructor parameter, and the field names
   * repeat those parameter names.
   */
  private final Provider<MinusPointStatusUseCase> pointServiceProvider;

  private final Provider<MinusPointUseCase> moneyServiceProvider;

  private final Provider<MinusMoneyUseCase> minusMoneyServiceProvider;

  private final Provider<MyMoneyUseCase> myMoneyServiceProvider;

  private final Provider<CirclePayUseCase> circlePayServiceProvider;

  private final Provider<RewardResultUseCase> rewardServiceProvider;

  private final Provider<CircleListUseCase> rewardPayServiceProvider;

  /**
   * Holds the providers without calling them, so no use case exists until get runs.
   */
  public WalletPresenterFactory(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider) {
    this.pointServiceProvider = pointServiceProvider;
    this.moneyServiceProvider = moneyServiceProvider;
    this.minusMoneyServiceProvider = minusMoneyServiceProvider;
    this.myMoneyServiceProvider = myMoneyServiceProvider;
    this.circlePayServiceProvider = circlePayServiceProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.rewardPayServiceProvider = rewardPayServiceProvider;
  }

  @Override
  public WalletPresenter get() {
    // Each call returns a new presenter. Whether its use cases are shared with other presenters
    // depends on the providers' bindings.
    return provideInstance(
        pointServiceProvider,
        moneyServiceProvider,
        minusMoneyServiceProvider,
        myMoneyServiceProvider,
        circlePayServiceProvider,
        rewardServiceProvider,
        rewardPayServiceProvider);
  }

  public static WalletPresenter provideInstance(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider) {
    // Resolves each provider once, in constructor order. An exception from any of them stops
    // construction.
    return new WalletPresenter(
        pointServiceProvider.get(),
        moneyServiceProvider.get(),
        minusMoneyServiceProvider.get(),
        myMoneyServiceProvider.get(),
        circlePayServiceProvider.get(),
        rewardServiceProvider.get(),
        rewardPayServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here.
   */
  public static WalletPresenterFactory create(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider) {
    return new WalletPresenterFactory(
        pointServiceProvider,
        moneyServiceProvider,
        minusMoneyServiceProvider,
        myMoneyServiceProvider,
        circlePayServiceProvider,
        rewardServiceProvider,
        rewardPayServiceProvider);
  }

  /** Proxies {@link WalletPresenter#WalletPresenter(MinusPointStatusUseCase,
	 * MinusPointUseCase, MinusMoneyUseCase, MyMoneyUseCase, CirclePayUseCase,
	 * RewardResultUseCase, CircleListUseCase)}. */
  public static WalletPresenter newWalletPresenter(
      MinusPointStatusUseCase pointService,
      MinusPointUseCase moneyService,
      MinusMoneyUseCase minusMoneyService,
      MyMoneyUseCase myMoneyService,
      CirclePayUseCase circlePayService,
      RewardResultUseCase rewardService,
      CircleListUseCase rewardPayService) {
    // Serves callers that hold the use cases directly. The arguments must follow the constructor's
    // order.
    return new WalletPresenter(
        pointService,
        moneyService,
        minusMoneyService,
        myMoneyService,
        circlePayService,
        rewardService,
        rewardPayService);
  }
}
