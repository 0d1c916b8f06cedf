/*
 * Dagger factory that builds WaitPutForwardPresenter, a class whose name differs from its own,
 * from a WaitForwardRequest provider.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.WaitForwardRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class WaitForwardPresenterFactory implements Factory<WaitPutForwardPresenter> {
  private final Provider<WaitForwardRequest> useCaseProvider;

  public WaitForwardPresenterFactory(Provider<WaitForwardRequest> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Delegates to getInstance, which resolves the provider once, so each call yields a new
   * presenter.
   */
  @Override
  public WaitPutForwardPresenter get() {
    return getInstance(useCaseProvider);
  }

  public static WaitPutForwardPresenter getInstance(Provider<WaitForwardRequest> useCaseProvider) {
    return new WaitPutForwardPresenter(useCaseProvider.get());
  }

  /**
   * Only stores the provider; resolving waits until get() is called.
   */
  public static WaitForwardPresenterFactory create(Provider<WaitForwardRequest> useCaseProvider) {
    return new WaitForwardPresenterFactory(useCaseProvider);
  }

  /**
   * Builds a presenter from a use case the caller supplies, without any provider.
   */
  public static WaitPutForwardPresenter newInstance(WaitForwardRequest useCase) {
    return new WaitPutForwardPresenter(useCase);
  }
}
