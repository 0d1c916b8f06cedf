/*
 * Builds OrderDetailPresenter for dependency injection from a single provider of
 * OrderDetailUseCase. get and provideInstance pull a use case at build time, create wraps a
 * provider in a new factory, and newInstance takes a ready use case.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.OrderDetailUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailUseCase> orderServiceProvider;

  public OrderDetailPresenterFactory(Provider<OrderDetailUseCase> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(orderServiceProvider);
  }

  public static OrderDetailPresenter provideInstance(
      Provider<OrderDetailUseCase> orderServiceProvider) {
    return new OrderDetailPresenter(
        orderServiceProvider.get());
  }

  public static OrderDetailPresenterFactory create(Provider<OrderDetailUseCase> orderServiceProvider) {
    return new OrderDetailPresenterFactory(orderServiceProvider);
  }

  public static OrderDetailPresenter newInstance(OrderDetailUseCase orderService) {
    return new OrderDetailPresenter(orderService);
  }
}
