/*
 * Dagger factory that builds UserHeadPresenter from a ModifyUserHeadRequest provider.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.ModifyUserHeadRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UserHeadPresenterFactory implements Factory<UserHeadPresenter> {
  private final Provider<ModifyUserHeadRequest> useCaseProvider;

  public UserHeadPresenterFactory(Provider<ModifyUserHeadRequest> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UserHeadPresenter get() {
    return getInstance(useCaseProvider);
  }

  /**
   * Resolves the provider once per call, so each get() returns a new presenter.
   */
  public static UserHeadPresenter getInstance(Provider<ModifyUserHeadRequest> useCaseProvider) {
    return new UserHeadPresenter(useCaseProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get() is called.
   */
  public static UserHeadPresenterFactory create(Provider<ModifyUserHeadRequest> useCaseProvider) {
    return new UserHeadPresenterFactory(useCaseProvider);
  }

  /**
   * Builds a presenter from a use case the caller supplies, without a provider.
   */
  public static UserHeadPresenter newInstance(ModifyUserHeadRequest useCase) {
    return new UserHeadPresenter(useCase);
  }
}
