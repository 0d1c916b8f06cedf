/*
 * Submits a password-reset verification. resetPassword sets the account, an encoded SMS code and
 * the scene on a VerifyCodeWithSceneUseCase, then subscribes with a loading-aware subscriber that
 * notifies the attached ForgotPasswordView on success. attachView must run first, since the
 * subscriber receives the view field at construction and calls it on success. onDestroy
 * unsubscribes the use case.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.login.view.ForgotPasswordView;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeWithSceneUseCase;
import com.melnotia.library.util.TextCodec;

import javax.inject.Inject;

public class ResetPasswordPresenter implements PresenterContract {

    private ForgotPasswordView resetPasswordView;
    private VerifyCodeWithSceneUseCase resetPasswordInteractor;

    @Inject
    public ResetPasswordPresenter(VerifyCodeWithSceneUseCase resetPasswordInteractor) {
        this.resetPasswordInteractor = resetPasswordInteractor;
    }

    /**
     * Only the code passes through TextCodec.encode; the phone and scene go to the use case
     * unchanged.
     */
    public void resetPassword(String phone, String verifyCode, String scene){
        this.resetPasswordInteractor.setAccount(phone);
        this.resetPasswordInteractor.setVerifyCode(TextCodec.encode(verifyCode));
        this.resetPasswordInteractor.setScene(scene);
        resetPasswordInteractor.subscribe2(new ResetPasswordSubscriber(resetPasswordView));
    }


    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    this.resetPasswordInteractor.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
    resetPasswordView = (ForgotPasswordView) view;
    }

    @com.agent.instrumentation.annotation.Instrumented
    private class ResetPasswordSubscriber extends LoadingViewSubscriber<Empty> {

        public ResetPasswordSubscriber(LoadingErrorView loadingErrorView) {
            super(loadingErrorView);
        }

        @Override
        public void onNext(Empty response) {
            super.onNext(response);
            resetPasswordView.onSendCodeSuccess();
        }
    }

}
