/*
 * Handles registration: fetching a picture code, sending an SMS code, registering with or without
 * open id, name and image, and a phone-change verification. Each task uses its own use case and
 * reports to the attached RegisterView. Every request sets parameters on its use case before
 * subscribe2. registerWithDetails keeps the phone in a field so handleRegisterResult can store the
 * session through the inherited onLoginSuccess. attachView must precede any request, since the
 * subscribers and handlers use the view field. onDestroy unsubscribes all four use cases.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.config.AppConstants.AuthAction;
import com.melnotia.emagic.yxbang.data.entities.request.GetMsgCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetPicCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.RegisterParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.modules.login.view.RegisterView;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.RegisterUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCase;
import com.melnotia.emagic.yxbang.session.AccountSession;
import com.melnotia.library.inject.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class RegisterPresenter extends AccountSession implements PresenterContract {

    /**
     * Phone of the latest registerWithDetails call, read when the result arrives; a second call
     * before the first result replaces it for both.
     */
    private String phone;
    private RegisterView registerView;
    private RegisterUseCase registerInteractor;
    private MsgCodeUseCase msgCodeInteractor;
    private VerifyCodeUseCase changePhoneInteractor;
    private PicCodeUseCase picCodeInteractor;

    @Inject
    RegisterPresenter(RegisterUseCase registerInteractor,
                      MsgCodeUseCase msgCodeInteractor,
                      VerifyCodeUseCase changePhoneInteractor, PicCodeUseCase picCodeInteractor) {
        this.registerInteractor = registerInteractor;
        this.msgCodeInteractor = msgCodeInteractor;
        this.changePhoneInteractor = changePhoneInteractor;
        this.picCodeInteractor = picCodeInteractor;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.registerInteractor.unsubscribe();
        msgCodeInteractor.unsubscribe();
        changePhoneInteractor.unsubscribe();
        picCodeInteractor.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        this.registerView = (RegisterView) view;
    }

    /**
     * Works the same way as the login screen's picture-code request. The response goes to
     * showPicCode, completion goes to onLoadingComplete, and errors get BaseViewSubscriber's
     * default handling.
     */
    public void getPicCode(String phone) {
        GetPicCodeParams params = new GetPicCodeParams();
        params.setPhone(phone);
        picCodeInteractor.setPicCodeParams(params);
        picCodeInteractor.subscribe2(new BaseViewSubscriber<PicCodeResponse>(registerView) {
            @Override
            public void onNext(PicCodeResponse response) {
                registerView.showPicCode(response);
            }

            @Override
            public void onCompleted() {
                registerView.onLoadingComplete();
            }
        });
    }

    // registers without open id, name and image
    public void register(String phone, String code, String bmpCode, String type) {
        registerWithDetails(phone, code, bmpCode, type, "", "", "");
    }

    /**
     * register reaches here with empty strings for the three extra fields, so both paths fill
     * every RegisterParams field. The SMS code maps to smsCode and the picture code to bmpCode.
     */
    public void registerWithDetails(String phone, String code, String bmpCode, String type,
                                    String openId, String name, String img) {
        this.phone = phone;
        RegisterParams params = new RegisterParams();
        params.setBmpCode(bmpCode);
        params.setPhone(phone);
        params.setSmsCode(code);
        params.setType(type);
        params.setOpenId(openId);
        params.setName(name);
        params.setImg(img);
        registerInteractor.setRegisterParams(params);
        this.registerInteractor.subscribe2(new RegisterResultSubscriber(this.registerView));
    }

    /**
     * The message type is authAction.value. Success passes the empty response to onSuccess and
     * failure calls onFailure, each after the base subscriber's handling.
     */
    public void sendMsgCode(String phone, String bmpCode, AuthAction authAction) {
        GetMsgCodeParams params = new GetMsgCodeParams();
        params.setBmpCode(bmpCode);
        params.setPhone(phone);
        params.setType(authAction.value);
        msgCodeInteractor.setMsgCodeParams(params);
        this.msgCodeInteractor.subscribe2(new LoadingViewSubscriber<Empty>(registerView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                registerView.onFailure();
            }

            @Override
            public void onNext(Empty response) {
                super.onNext(response);
                registerView.onSuccess(response);
            }
        });
    }

    /**
     * Uses the same VerifyCodeUseCase type as the phone-change screen. Here, success only hides
     * the keyboard, and a failure shows the ErrorMessages text through showMessage.
     */
    public void changePhone(String account, String verifyCode, String scene) {
        changePhoneInteractor.setAccount(account);
        changePhoneInteractor.setVerifyCode(verifyCode);
        changePhoneInteractor.setScene(scene);
        changePhoneInteractor.subscribe2(new LoadingViewSubscriber<Empty>(registerView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                registerView.showMessage(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onNext(Empty response) {
                super.onNext(response);
                registerView.hideKeyboard();
            }
        });
    }

    /**
     * No status check is made here, unlike the login result. Any non-null response stores the
     * session under the saved phone and then calls onRegisterSuccess. A null response is dropped
     * without notifying the view.
     */
    private void handleRegisterResult(LoginRegisterResp registerResp) {
        if (registerResp != null) {
            onLoginSuccess(registerView.getContext(), phone, registerResp);
            registerView.onRegisterSuccess(registerResp);
        }
    }

    @com.agent.instrumentation.annotation.Instrumented
    private class RegisterResultSubscriber extends LoadingViewSubscriber<LoginRegisterResp> {
        public RegisterResultSubscriber(LoadingErrorView loadingErrorView) {
            super(loadingErrorView);
        }

        @Override
        public void onNext(LoginRegisterResp response) {
            super.onNext(response);
            handleRegisterResult(response);
        }
    }
}
