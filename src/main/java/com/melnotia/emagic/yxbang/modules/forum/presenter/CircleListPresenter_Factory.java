/*
 * Builds CircleListPresenter objects for Dagger from seven providers, one for each use case the
 * presenter needs. get goes through getPresenter to the static providePresenter, which calls every
 * provider's get exactly once and passes the results to the constructor. Each get therefore builds
 * a new presenter with whatever instances the providers return. create stores the providers in a
 * new factory, and newPresenter skips the providers and takes the use cases directly. Field,
 * parameter and argument order is the same throughout and matches the presenter's constructor.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleListUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CirclePayUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusMoneyUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointStatusUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.MinusPointUseCase;
import com.melnotia.emagic.yxbang.modules.forum.usecases.RewardResultUseCase;
import com.melnotia.emagic.yxbang.modules.mine.api.MyMoneyUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleListPresenter_Factory implements Factory<CircleListPresenter> {
  /**
   * Each provider is stored as given and only read when a presenter is built.
   */
  private final Provider<MinusPointStatusUseCase> minusPointApiProvider;
  private final Provider<MinusPointUseCase> transferPointApiProvider;
  private final Provider<MinusMoneyUseCase> minusMoneyApiProvider;
  private final Provider<MyMoneyUseCase> myMoneyApiProvider;
  private final Provider<CirclePayUseCase> payApiProvider;
  private final Provider<RewardResultUseCase> rewardResultApiProvider;
  private final Provider<CircleListUseCase> circleListApiProvider;

  /**
   * Only keeps references; no provider is called until get.
   */
  public CircleListPresenter_Factory(
      Provider<MinusPointStatusUseCase> minusPointApiProvider, 
      Provider<MinusPointUseCase> transferPointApiProvider, 
      Provider<MinusMoneyUseCase> minusMoneyApiProvider, 
      Provider<MyMoneyUseCase> myMoneyApiProvider, 
      Provider<CirclePayUseCase> payApiProvider, 
      Provider<RewardResultUseCase> rewardResultApiProvider, 
      Provider<CircleListUseCase> circleListApiProvider) {  
    this.minusPointApiProvider = minusPointApiProvider;
    this.transferPointApiProvider = transferPointApiProvider;
    this.minusMoneyApiProvider = minusMoneyApiProvider;
    this.myMoneyApiProvider = myMoneyApiProvider;
    this.payApiProvider = payApiProvider;
    this.rewardResultApiProvider = rewardResultApiProvider;
    this.circleListApiProvider = circleListApiProvider;
  }

  @Override
  public CircleListPresenter get() {  
    return getPresenter();
  }

  public CircleListPresenter getPresenter() {
    // Passes the stored providers in the order providePresenter declares them.
    return providePresenter(minusPointApiProvider, transferPointApiProvider, minusMoneyApiProvider, myMoneyApiProvider, payApiProvider, rewardResultApiProvider, circleListApiProvider);
  }

  public static CircleListPresenter providePresenter(
      Provider<MinusPointStatusUseCase> minusPointApiProvider, 
      Provider<MinusPointUseCase> transferPointApiProvider, 
      Provider<MinusMoneyUseCase> minusMoneyApiProvider, 
      Provider<MyMoneyUseCase> myMoneyApiProvider, 
      Provider<CirclePayUseCase> payApiProvider, 
      Provider<RewardResultUseCase> rewardResultApiProvider, 
      Provider<CircleListUseCase> circleListApiProvider) {
    // Java evaluates the arguments left to right, so minusPointApiProvider is asked first and
    // circleListApiProvider last. If one throws, the later ones are not asked and no presenter is
    // built.
    return new CircleListPresenter(minusPointApiProvider.get(), transferPointApiProvider.get(), minusMoneyApiProvider.get(), myMoneyApiProvider.get(), payApiProvider.get(), rewardResultApiProvider.get(), circleListApiProvider.get());
  }

  public static CircleListPresenter_Factory create(
      Provider<MinusPointStatusUseCase> minusPointApiProvider, 
      Provider<MinusPointUseCase> transferPointApiProvider, 
      Provider<MinusMoneyUseCase> minusMoneyApiProvider, 
      Provider<MyMoneyUseCase> myMoneyApiProvider, 
      Provider<CirclePayUseCase> payApiProvider, 
      Provider<RewardResultUseCase> rewardResultApiProvider, 
      Provider<CircleListUseCase> circleListApiProvider) {  
    // create and the constructor are interchangeable; create only gives a static entry point.
    return new CircleListPresenter_Factory(minusPointApiProvider, transferPointApiProvider, minusMoneyApiProvider, myMoneyApiProvider, payApiProvider, rewardResultApiProvider, circleListApiProvider);
  }

  public static CircleListPresenter newPresenter(
      MinusPointStatusUseCase minusPointApi, 
      MinusPointUseCase transferPointApi, 
      MinusMoneyUseCase minusMoneyApi, 
      MyMoneyUseCase myMoneyApi, 
      CirclePayUseCase payApi, 
      RewardResultUseCase rewardResultApi, 
      CircleListUseCase circleListApi) {
    // Builds a presenter straight from existing use cases, so no provider is involved.
    return new CircleListPresenter(minusPointApi, transferPointApi, minusMoneyApi, myMoneyApi, payApi, rewardResultApi, circleListApi);
  }
}
