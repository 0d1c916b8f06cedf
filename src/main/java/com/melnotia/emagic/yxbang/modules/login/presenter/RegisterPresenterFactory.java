/*
 * Dagger factory for RegisterPresenter that holds one provider per constructor dependency: the
 * register, message-code, verify-code and picture-code use cases. get asks each provider for an
 * instance and constructs a new presenter every time; nothing is cached here. create builds the
 * factory from providers, and newProxyInstance builds a presenter from ready instances. The
 * presenter's constructor has no access modifier, so these calls work because the factory is in
 * the same package.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.RegisterUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<RegisterUseCase> registerInteractorProvider;

  private final Provider<MsgCodeUseCase> msgCodeInteractorProvider;

  private final Provider<VerifyCodeUseCase> changePhoneInteractorProvider;

  private final Provider<PicCodeUseCase> picCodeInteractorProvider;

  public RegisterPresenterFactory(
      Provider<RegisterUseCase> registerInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider) {
    this.registerInteractorProvider = registerInteractorProvider;
    this.msgCodeInteractorProvider = msgCodeInteractorProvider;
    this.changePhoneInteractorProvider = changePhoneInteractorProvider;
    this.picCodeInteractorProvider = picCodeInteractorProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(
        registerInteractorProvider,
        msgCodeInteractorProvider,
        changePhoneInteractorProvider,
        picCodeInteractorProvider);
  }

  /**
   * Requests instances in constructor parameter order. The VerifyCodeUseCase fills the third slot,
   * which the presenter keeps as its changePhoneInteractor.
   */
  public static RegisterPresenter provideInstance(
      Provider<RegisterUseCase> registerInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider) {
    return new RegisterPresenter(
        registerInteractorProvider.get(),
        msgCodeInteractorProvider.get(),
        changePhoneInteractorProvider.get(),
        picCodeInteractorProvider.get());
  }

  /**
   * Stores the four providers; nothing is requested from them until get is called.
   */
  public static RegisterPresenterFactory create(
      Provider<RegisterUseCase> registerInteractorProvider,
      Provider<MsgCodeUseCase> msgCodeInteractorProvider,
      Provider<VerifyCodeUseCase> changePhoneInteractorProvider,
      Provider<PicCodeUseCase> picCodeInteractorProvider) {
    return new RegisterPresenterFactory(
        registerInteractorProvider,
        msgCodeInteractorProvider,
        changePhoneInteractorProvider,
        picCodeInteractorProvider);
  }

  /** Creates a {@link RegisterPresenter} directly from its dependencies. */
  public static RegisterPresenter newProxyInstance(
      RegisterUseCase registerInteractor,
      MsgCodeUseCase msgCodeInteractor,
      VerifyCodeUseCase changePhoneInteractor,
      PicCodeUseCase picCodeInteractor) {
    return new RegisterPresenter(
        registerInteractor, msgCodeInteractor, changePhoneInteractor, picCodeInteractor);
  }
}
