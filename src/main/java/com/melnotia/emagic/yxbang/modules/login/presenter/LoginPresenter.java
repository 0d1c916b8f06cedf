/*
 * Handles the login screen: fetching a picture code for a phone, sending an SMS code and
 * submitting the login, each through its own use case, with results routed to the attached
 * LoginView. Every request sets parameters on its use case before calling subscribe2. login
 * records the phone in a field so that, when the result arrives, handleLoginResult can pass it to
 * the inherited onLoginSuccess. attachView must come first, since the subscribers and handlers
 * call the view field directly. onDestroy unsubscribes all three use cases.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import android.text.TextUtils;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.GetMsgCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.GetPicCodeParams;
import com.melnotia.emagic.yxbang.data.entities.request.LoginParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.modules.login.view.LoginView;
import com.melnotia.emagic.yxbang.modules.login.usecase.LoginUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.PicCodeUseCase;
import com.melnotia.emagic.yxbang.session.AccountSession;
import com.melnotia.library.inject.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class LoginPresenter extends AccountSession implements PresenterContract {

    private LoginUseCase loginInteractor;
    private LoginView loginView;
    private PicCodeUseCase picCodeInteractor;
    private MsgCodeUseCase msgCodeInteractor;
    /**
     * Phone of the latest login call; if login runs again before the first result arrives, both
     * results use the newer phone.
     */
    private String phone;

    @Inject
    public LoginPresenter(LoginUseCase loginInteractor, PicCodeUseCase getPicCodeInteractor, MsgCodeUseCase getMsgCodeInteractor) {
        this.loginInteractor = loginInteractor;
        this.picCodeInteractor = getPicCodeInteractor;
        this.msgCodeInteractor = getMsgCodeInteractor;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.loginInteractor.unsubscribe();
        picCodeInteractor.unsubscribe();
        msgCodeInteractor.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        loginView = (LoginView) view;
    }

    /**
     * The picture code and message type both come from the caller. Success passes the empty
     * response to onSuccess and failure calls onFailure, each after the base subscriber's own
     * handling.
     */
    public void sendMsgCode(String phone, String code, String key) {
        GetMsgCodeParams params = new GetMsgCodeParams();
        params.setPhone(phone);
        params.setBmpCode(code);
        params.setType(key);
        this.msgCodeInteractor.setMsgCodeParams(params);
        this.msgCodeInteractor.subscribe2(new LoadingViewSubscriber<Empty>(loginView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loginView.onFailure();
            }

            @Override
            public void onNext(Empty response) {
                super.onNext(response);
                loginView.onSuccess(response);
            }
        });
    }

    /**
     * The response goes to showPicCode. Errors are left to BaseViewSubscriber, since onError is
     * not overridden here.
     */
    public void getPicCode(String phone) {
        GetPicCodeParams params = new GetPicCodeParams();
        params.setPhone(phone);
        picCodeInteractor.setPicCodeParams(params);
        picCodeInteractor.subscribe2(new BaseViewSubscriber<PicCodeResponse>(loginView) {
            @Override
            public void onNext(PicCodeResponse response) {
                loginView.showPicCode(response);
            }

            @Override
            public void onCompleted() {
                loginView.onLoadingComplete();
            }
        });
    }

    /**
     * The phone maps to loginId, the SMS code to smsCode and the picture code to bmpCode.
     */
    public void login(String phone, String verifyCode, String picCode, String type) {
        this.phone = phone;
        LoginParams params = new LoginParams();
        params.setBmpCode(picCode);
        params.setLoginId(phone);
        params.setSmsCode(verifyCode);
        params.setType(type);
        this.loginInteractor.setLoginParams(params);
        loginInteractor.subscribe2(new LoginResultSubscriber(loginView));
    }

    /**
     * A null response is ignored and the view is not told. Otherwise the view always gets
     * onLoginSuccess, whether or not the session was stored. TextUtils.equals handles null, so a
     * null status counts as different from "0": a status of "1" or null stores the session, and
     * "0" skips it.
     */
    private void handleLoginResult(LoginRegisterResp loginResp) {
        if (loginResp != null) {
            // the session is only stored when the status is not "0"
            if (!TextUtils.equals("0", loginResp.getStatus())) {
                onLoginSuccess(loginView.getContext(),phone,loginResp);
            }
            loginView.onLoginSuccess(loginResp);
        }
    }

    @com.agent.instrumentation.annotation.Instrumented
    private class LoginResultSubscriber extends LoadingViewSubscriber<LoginRegisterResp> {

        public LoginResultSubscriber(LoadingErrorView loadingErrorView) {
            super(loadingErrorView);
        }

        @Override
        public void onNext(LoginRegisterResp response) {
            super.onNext(response);
            handleLoginResult(response);
        }
    }
}
