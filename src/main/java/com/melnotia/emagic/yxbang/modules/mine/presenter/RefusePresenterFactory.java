/*
 * Dagger factory that builds a new RefusePresenter on each get call, using whatever RefuseUseCase
 * the provider returns. get, createPresenter and provideInstance all end in the same constructor
 * call. createRefusePresenter skips the provider and takes a use case directly.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.RefuseUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefusePresenterFactory implements Factory<RefusePresenter> {
  private final Provider<RefuseUseCase> refuseUseCaseProvider;

  public RefusePresenterFactory(Provider<RefuseUseCase> refuseUseCaseProvider) {  
    this.refuseUseCaseProvider = refuseUseCaseProvider;
  }

  @Override
  public RefusePresenter get() {  
    return createPresenter();
  }

  public static RefusePresenterFactory create(Provider<RefuseUseCase> refuseUseCaseProvider) {  
    return new RefusePresenterFactory(refuseUseCaseProvider);
  }

  /** Proxies {@link RefusePresenter#RefusePresenter(RefuseUseCase)}. */
  public static RefusePresenter createRefusePresenter(RefuseUseCase refuseUseCase) {  
    return new RefusePresenter(refuseUseCase);
  }

  public RefusePresenter createPresenter() {
    return provideInstance(this.refuseUseCaseProvider);
  }

  public static RefusePresenter provideInstance(Provider<RefuseUseCase> refuseUseCaseProvider) {
    // The provider is asked once per presenter, so the binding of RefuseUseCase decides whether
    // presenters share one instance.
    return new RefusePresenter(refuseUseCaseProvider.get());
  }
}
