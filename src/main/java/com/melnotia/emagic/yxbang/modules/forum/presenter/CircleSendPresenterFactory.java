/*
 * Dagger factory that builds CircleSendPresenter instances from a provider of CircleSendUseCase.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleSendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleSendPresenterFactory implements Factory<CircleSendPresenter> {
  private final Provider<CircleSendUseCase> sendServiceProvider;

  public CircleSendPresenterFactory(Provider<CircleSendUseCase> sendServiceProvider) {
    this.sendServiceProvider = sendServiceProvider;
  }

  @Override
  public CircleSendPresenter get() {
    // Asks the provider for a use case on every get. Whether that use case is new or shared is
    // decided by the provider's binding, not here.
    return provideInstance(sendServiceProvider);
  }

  public static CircleSendPresenter provideInstance(Provider<CircleSendUseCase> sendServiceProvider) {
    return new CircleSendPresenter(sendServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get is called.
   */
  public static CircleSendPresenterFactory create(
      Provider<CircleSendUseCase> sendServiceProvider) {
    return new CircleSendPresenterFactory(sendServiceProvider);
  }

  /** Proxies {@link CircleSendPresenter#CircleSendPresenter(CircleSendUseCase)}. */
  public static CircleSendPresenter newCircleSendPresenter(CircleSendUseCase sendService) {
    // Builds a presenter from a use case the caller already holds, without going through a
    // provider.
    return new CircleSendPresenter(sendService);
  }
}
