/*
 * Dagger factory for ChangePhonePresenter that holds one provider for each constructor dependency.
 * On every get it pulls one MsgCodeUseCase and one VerifyCodeUseCase and builds a new presenter
 * from them. The factory caches nothing itself, so each get yields a fresh instance.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ChangePhonePresenterFactory implements Factory<ChangePhonePresenter> {
  private final Provider<MsgCodeUseCase> msgCodeInteractorProvider;

  private final Provider<VerifyCodeUseCase> changePhoneInteractorProvider;

  public ChangePhonePresenterFactory(
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider) {
    this.msgCodeInteractorProvider = msgCodeInteractorProvider;
    this.changePhoneInteractorProvider = changePhoneInteractorProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    return provideInstance(msgCodeInteractorProvider, changePhoneInteractorProvider);
  }

  /**
   * Calls the providers in constructor parameter order, message-code use case first, so each call
   * receives whatever instances those providers hand out at that moment.
   */
  public static ChangePhonePresenter provideInstance(
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider) {
    return new ChangePhonePresenter(
        msgCodeInteractorProvider.get(), changePhoneInteractorProvider.get());
  }

  /**
   * Only wraps the two providers; no presenter is built until get is called.
   */
  public static ChangePhonePresenterFactory create(
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider) {
    return new ChangePhonePresenterFactory(msgCodeInteractorProvider, changePhoneInteractorProvider);
  }

  /** Creates a {@link ChangePhonePresenter} directly from its dependencies. */
  public static ChangePhonePresenter newProxyInstance(
      MsgCodeUseCase msgCodeInteractor, VerifyCodeUseCase changePhoneInteractor) {
    return new ChangePhonePresenter(msgCodeInteractor, changePhoneInteractor);
  }
}
