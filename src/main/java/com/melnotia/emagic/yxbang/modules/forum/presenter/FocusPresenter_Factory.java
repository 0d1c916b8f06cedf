/*
 * Builds FocusPresenter objects for Dagger from a provider of the focus use case. get delegates
 * through getPresenter to providePresenter, which asks the provider once and constructs a new
 * presenter per call. newPresenter takes the use case directly.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.yxbang.modules.forum.usecases.FocusUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FocusPresenter_Factory implements Factory<FocusPresenter> {
  private final Provider<FocusUseCase> focusApiProvider;

  public FocusPresenter_Factory(Provider<FocusUseCase> focusApiProvider) {  
    this.focusApiProvider = focusApiProvider;
  }

  @Override
  public FocusPresenter get() {  
    return getPresenter();
  }

  public FocusPresenter getPresenter() {
    return providePresenter(focusApiProvider);
  }

  public static FocusPresenter providePresenter(Provider<FocusUseCase> focusApiProvider) {
    // No setters are called on the new presenter here, so userId and circleId start out null.
    return new FocusPresenter(focusApiProvider.get());
  }

  public static FocusPresenter_Factory create(Provider<FocusUseCase> focusApiProvider) {  
    return new FocusPresenter_Factory(focusApiProvider);
  }

  public static FocusPresenter newPresenter(FocusUseCase focusApi) {
    return new FocusPresenter(focusApi);
  }
}
