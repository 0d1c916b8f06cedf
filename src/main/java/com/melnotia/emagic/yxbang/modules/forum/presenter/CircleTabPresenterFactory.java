/*
 * Dagger factory that builds CircleTabPresenter from eight providers, one for each constructor
 * parameter. get delegates to the static provideInstance, which resolves every provider and calls
 * the constructor. create wraps providers in a new factory, and newCircleTabPresenter takes use
 * cases the caller already has. Every method lists its arguments in the order of the
 * CircleTabPresenter constructor. That constructor passes its first seven parameters on to
 * CircleListPresenter.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleTabUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleTabPresenterFactory implements Factory<CircleTabPresenter> {
  /**
   * The first seven providers supply the use cases that CircleTabPresenter hands to its parent
   * constructor.
   */
  private final Provider<MinusPointStatusUseCase> pointServiceProvider;

  private final Provider<MinusPointUseCase> moneyServiceProvider;

  private final Provider<MinusMoneyUseCase> minusMoneyServiceProvider;

  private final Provider<MyMoneyUseCase> myMoneyServiceProvider;

  private final Provider<CirclePayUseCase> circlePayServiceProvider;

  private final Provider<RewardResultUseCase> rewardServiceProvider;

  private final Provider<CircleListUseCase> rewardPayServiceProvider;

  /**
   * Supplies the only use case CircleTabPresenter keeps for itself, used by both loadCircleTabs
   * and refreshCircleTabs.
   */
  private final Provider<CircleTabUseCase> tabServiceProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get runs.
   */
  public CircleTabPresenterFactory(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider,
      Provider<CircleTabUseCase> tabServiceProvider) {
    this.pointServiceProvider = pointServiceProvider;
    this.moneyServiceProvider = moneyServiceProvider;
    this.minusMoneyServiceProvider = minusMoneyServiceProvider;
    this.myMoneyServiceProvider = myMoneyServiceProvider;
    this.circlePayServiceProvider = circlePayServiceProvider;
    this.rewardServiceProvider = rewardServiceProvider;
    this.rewardPayServiceProvider = rewardPayServiceProvider;
    this.tabServiceProvider = tabServiceProvider;
  }

  @Override
  public CircleTabPresenter get() {
    // Passes the stored providers in constructor order. Each get call returns a new presenter.
    return provideInstance(
        pointServiceProvider,
        moneyServiceProvider,
        minusMoneyServiceProvider,
        myMoneyServiceProvider,
        circlePayServiceProvider,
        rewardServiceProvider,
        rewardPayServiceProvider,
        tabServiceProvider);
  }

  public static CircleTabPresenter provideInstance(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider,
      Provider<CircleTabUseCase> tabServiceProvider) {
    // Calls each provider's get once, left to right, and passes the results straight into the
    // constructor. If any provider throws, no presenter is built. Whether the use cases are new or
    // shared depends on how the providers are bound.
    return new CircleTabPresenter(
        pointServiceProvider.get(),
        moneyServiceProvider.get(),
        minusMoneyServiceProvider.get(),
        myMoneyServiceProvider.get(),
        circlePayServiceProvider.get(),
        rewardServiceProvider.get(),
        rewardPayServiceProvider.get(),
        tabServiceProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved at this point.
   */
  public static CircleTabPresenterFactory create(
      Provider<MinusPointStatusUseCase> pointServiceProvider,
      Provider<MinusPointUseCase> moneyServiceProvider,
      Provider<MinusMoneyUseCase> minusMoneyServiceProvider,
      Provider<MyMoneyUseCase> myMoneyServiceProvider,
      Provider<CirclePayUseCase> circlePayServiceProvider,
      Provider<RewardResultUseCase> rewardServiceProvider,
      Provider<CircleListUseCase> rewardPayServiceProvider,
      Provider<CircleTabUseCase> tabServiceProvider) {
    return new CircleTabPresenterFactory(
        pointServiceProvider,
        moneyServiceProvider,
        minusMoneyServiceProvider,
        myMoneyServiceProvider,
        circlePayServiceProvider,
        rewardServiceProvider,
        rewardPayServiceProvider,
        tabServiceProvider);
  }

  /** Proxies {@link CircleTabPresenter#CircleTabPresenter(MinusPointStatusUseCase,
	 * MinusPointUseCase, MinusMoneyUseCase, MyMoneyUseCase, CirclePayUseCase,
	 * RewardResultUseCase, CircleListUseCase, CircleTabUseCase)}. */
  public static CircleTabPresenter newCircleTabPresenter(
      MinusPointStatusUseCase pointService,
      MinusPointUseCase moneyService,
      MinusMoneyUseCase minusMoneyService,
      MyMoneyUseCase myMoneyService,
      CirclePayUseCase circlePayService,
      RewardResultUseCase rewardService,
      CircleListUseCase rewardPayService,
      CircleTabUseCase tabService) {
    // Serves callers that hold the use cases directly. The argument order must still match the
    // constructor.
    return new CircleTabPresenter(
        pointService,
        moneyService,
        minusMoneyService,
        myMoneyService,
        circlePayService,
        rewardService,
        rewardPayService,
        tabService);
  }
}
