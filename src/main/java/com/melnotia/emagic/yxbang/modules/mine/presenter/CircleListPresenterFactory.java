/*
 * Dagger factory that builds CircleListPresenter from a MyCollectorRequest provider.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CircleListPresenterFactory implements Factory<CircleListPresenter> {
  private final Provider<MyCollectorRequest> useCaseProvider;

  public CircleListPresenterFactory(Provider<MyCollectorRequest> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Delegates to getInstance with the stored provider.
   */
  @Override
  public CircleListPresenter get() {
    return getInstance(useCaseProvider);
  }

  /**
   * Pulls one use case from the provider per call, so every get() yields a new presenter.
   */
  public static CircleListPresenter getInstance(Provider<MyCollectorRequest> useCaseProvider) {
    return new CircleListPresenter(useCaseProvider.get());
  }

  public static CircleListPresenterFactory create(Provider<MyCollectorRequest> useCaseProvider) {
    return new CircleListPresenterFactory(useCaseProvider);
  }

  /**
   * Builds a presenter from a use case the caller already has, without any provider.
   */
  public static CircleListPresenter newInstance(MyCollectorRequest useCase) {
    return new CircleListPresenter(useCase);
  }
}
