/*
 * Builds PointsPresenter for dependency injection from a single provider of PointUseCase. get and
 * provideInstance pull a use case at build time, create wraps a provider in a new factory, and
 * newInstance takes a ready use case.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.PointUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PointsPresenterFactory implements Factory<PointsPresenter> {
  private final Provider<PointUseCase> pointsServiceProvider;

  public PointsPresenterFactory(Provider<PointUseCase> pointsServiceProvider) {
    this.pointsServiceProvider = pointsServiceProvider;
  }

  @Override
  public PointsPresenter get() {
    return provideInstance(pointsServiceProvider);
  }

  public static PointsPresenter provideInstance(Provider<PointUseCase> pointsServiceProvider) {
    return new PointsPresenter(
        pointsServiceProvider.get());
  }

  public static PointsPresenterFactory create(Provider<PointUseCase> pointsServiceProvider) {
    return new PointsPresenterFactory(pointsServiceProvider);
  }

  public static PointsPresenter newInstance(PointUseCase pointsService) {
    return new PointsPresenter(pointsService);
  }
}
