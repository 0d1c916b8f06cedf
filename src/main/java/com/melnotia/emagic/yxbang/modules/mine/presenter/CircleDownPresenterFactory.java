/*
 * Builds CircleDownPresenter for dependency injection, holding one provider per constructor
 * argument. get delegates to the static provideInstance, which asks each provider for a value at
 * build time and passes the values to the constructor. create wraps two providers in a new
 * factory, and newInstance skips providers and takes ready objects.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.CircleDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.CircleListUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CircleDownPresenterFactory implements Factory<CircleDownPresenter> {
  private final Provider<CircleListUseCase> circleListServiceProvider;
  private final Provider<CircleDownRequest> circleDownServiceProvider;

  public CircleDownPresenterFactory(
      Provider<CircleListUseCase> circleListServiceProvider,
      Provider<CircleDownRequest> circleDownServiceProvider) {
    this.circleListServiceProvider = circleListServiceProvider;
    this.circleDownServiceProvider = circleDownServiceProvider;
  }

  @Override
  public CircleDownPresenter get() {
    return provideInstance(circleListServiceProvider, circleDownServiceProvider);
  }

  public static CircleDownPresenter provideInstance(
      Provider<CircleListUseCase> circleListServiceProvider,
      Provider<CircleDownRequest> circleDownServiceProvider) {
    return new CircleDownPresenter(
        circleListServiceProvider.get(), circleDownServiceProvider.get());
  }

  public static CircleDownPresenterFactory create(
      Provider<CircleListUseCase> circleListServiceProvider,
      Provider<CircleDownRequest> circleDownServiceProvider) {
    return new CircleDownPresenterFactory(circleListServiceProvider, circleDownServiceProvider);
  }

  public static CircleDownPresenter newInstance(
      CircleListUseCase circleListService, CircleDownRequest circleDownService) {
    return new CircleDownPresenter(circleListService, circleDownService);
  }
}
