/*
 * Dagger factory for ResetPasswordPresenter with a single provider for its
 * VerifyCodeWithSceneUseCase. Each get pulls one use case and builds a new presenter, caching
 * nothing. create wraps the provider, and newProxyInstance builds the presenter straight from an
 * instance.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeWithSceneUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final Provider<VerifyCodeWithSceneUseCase> resetPasswordInteractorProvider;

  public ResetPasswordPresenterFactory(
      Provider<VerifyCodeWithSceneUseCase> resetPasswordInteractorProvider) {
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return provideInstance(resetPasswordInteractorProvider);
  }

  public static ResetPasswordPresenter provideInstance(
      Provider<VerifyCodeWithSceneUseCase> resetPasswordInteractorProvider) {
    return new ResetPasswordPresenter(resetPasswordInteractorProvider.get());
  }

  /**
   * Holds the provider only; no use case is requested until get is called.
   */
  public static ResetPasswordPresenterFactory create(
      Provider<VerifyCodeWithSceneUseCase> resetPasswordInteractorProvider) {
    return new ResetPasswordPresenterFactory(resetPasswordInteractorProvider);
  }

  /** Creates a {@link ResetPasswordPresenter} directly from its dependency. */
  public static ResetPasswordPresenter newProxyInstance(
      VerifyCodeWithSceneUseCase resetPasswordInteractor) {
    return new ResetPasswordPresenter(resetPasswordInteractor);
  }
}
