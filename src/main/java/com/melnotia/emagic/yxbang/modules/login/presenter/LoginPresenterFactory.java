/*
 * Dagger factory for LoginPresenter that holds one provider per constructor dependency: the login,
 * picture-code and message-code use cases. Each get builds a new presenter from freshly requested
 * instances, with no caching here. create builds the factory from providers, and newProxyInstance
 * builds the presenter from ready instances.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.yxbang.modules.login.usecase.LoginUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> loginInteractorProvider;

  private final Provider<PicCodeUseCase> picCodeInteractorProvider;

  private final Provider<MsgCodeUseCase> msgCodeInteractorProvider;

  public LoginPresenterFactory(
      Provider<LoginUseCase> loginInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.picCodeInteractorProvider = picCodeInteractorProvider;
    this.msgCodeInteractorProvider = msgCodeInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(
        loginInteractorProvider, picCodeInteractorProvider, msgCodeInteractorProvider);
  }

  /**
   * Pulls one instance from each provider in the constructor's parameter order: login, then
   * picture code, then message code.
   */
  public static LoginPresenter provideInstance(
      Provider<LoginUseCase> loginInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider) {
    return new LoginPresenter(
        loginInteractorProvider.get(),
        picCodeInteractorProvider.get(),
        msgCodeInteractorProvider.get());
  }

  /**
   * Stores the providers only; nothing is requested from them until get is called.
   */
  public static LoginPresenterFactory create(
      Provider<LoginUseCase> loginInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider) {
    return new LoginPresenterFactory(
        loginInteractorProvider, picCodeInteractorProvider, msgCodeInteractorProvider);
  }

  /** Creates a {@link LoginPresenter} directly from its dependencies. */
  public static LoginPresenter newProxyInstance(
      LoginUseCase loginInteractor,
      PicCodeUseCase getPicCodeInteractor,
      MsgCodeUseCase getMsgCodeInteractor) {
    return new LoginPresenter(loginInteractor, getPicCodeInteractor, getMsgCodeInteractor);
  }
}
