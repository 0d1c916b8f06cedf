/*
 * Dagger factory for UserInfoLoginPresenter with a single provider for its UserInfoRequest. Every
 * get pulls one request object and builds a new presenter, with no caching here. create wraps the
 * provider, and newProxyInstance builds the presenter straight from an instance.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UserInfoLoginPresenterFactory implements Factory<UserInfoLoginPresenter> {
  private final Provider<UserInfoRequest> userInfoInteractorProvider;

  public UserInfoLoginPresenterFactory(
      Provider<UserInfoRequest> userInfoInteractorProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public UserInfoLoginPresenter get() {
    return provideInstance(userInfoInteractorProvider);
  }

  public static UserInfoLoginPresenter provideInstance(
      Provider<UserInfoRequest> userInfoInteractorProvider) {
    return new UserInfoLoginPresenter(userInfoInteractorProvider.get());
  }

  /**
   * Stores the provider only; nothing is requested until get is called.
   */
  public static UserInfoLoginPresenterFactory create(
      Provider<UserInfoRequest> userInfoInteractorProvider) {
    return new UserInfoLoginPresenterFactory(userInfoInteractorProvider);
  }

  /** Creates a {@link UserInfoLoginPresenter} directly from its dependency. */
  public static UserInfoLoginPresenter newProxyInstance(
      UserInfoRequest userInfoRequest) {
    return new UserInfoLoginPresenter(userInfoRequest);
  }
}
