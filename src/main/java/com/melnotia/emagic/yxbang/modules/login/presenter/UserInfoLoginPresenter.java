/*
 * Completes a login from a LoginCredentials object. It requests user info by user id and, when
 * that returns, stores a session and the user info and then notifies the attached CaptchaView.
 * login keeps the user id and push id in fields, because the response supplies the mobile number
 * but the session record also needs those ids. The subscriber is a plain rx Subscriber with no
 * loading view, so errors reach the view only through handleError. attachView must run first, and
 * onDestroy unsubscribes the request.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.yxbang.data.entity.LoginCredentials;
import com.melnotia.emagic.yxbang.data.entities.request.UserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.modules.login.view.CaptchaView;
import com.melnotia.emagic.yxbang.modules.mine.api.UserInfoRequest;
import com.melnotia.emagic.yxbang.session.AccountSession;

import javax.inject.Inject;

import rx.Subscriber;

public class UserInfoLoginPresenter extends AccountSession implements PresenterContract {

    private CaptchaView userInfoView;
    private UserInfoRequest userInfoInteractor;
    private String userId;
    private String pushId;

    @Inject
    public UserInfoLoginPresenter(UserInfoRequest userInfoRequest) {
        this.userInfoInteractor = userInfoRequest;
    }

    public void login(LoginCredentials loginCredentials){
        userId = loginCredentials.getUserId();
        pushId = loginCredentials.getPushId();
        UserIdParams userIdParams = new UserIdParams();
        userIdParams.setUserId(loginCredentials.getUserId());
        userInfoInteractor.setParams(userIdParams);
        userInfoInteractor.subscribe2(new UserInfoSubscriber());
    }

    /**
     * Builds the session record by hand with point 0 and the saved ids, and passes the response's
     * mobile as the phone to onLoginSuccess. It then stores the whole response on the application
     * before calling onCaptchaRequested. A null response does nothing, and the view is not told.
     */
    private void handleUserInfo(UserInfoResponse userInfoResponse){
        if (userInfoResponse != null) {
            LoginRegisterResp registerResp = new LoginRegisterResp();
            registerResp.setPoint(Integer.valueOf("0"));
            registerResp.setUserId(userId);
            registerResp.setPushId(pushId);
            onLoginSuccess(userInfoView.getContext(),userInfoResponse.getMobile(),registerResp);
            EmagicApplication.getInstance().setUserInfo(userInfoResponse);
            userInfoView.onCaptchaRequested();
        }
    }

    /**
     * ErrorMessages turns the error into text, which is passed to onCaptchaError.
     */
    private void handleError(Throwable throwable){
        userInfoView.onCaptchaError(ErrorMessages.getErrorMessage(throwable));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        this.userInfoInteractor.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        userInfoView = (CaptchaView) view;
    }

    @com.agent.instrumentation.annotation.Instrumented
    private class UserInfoSubscriber extends Subscriber<UserInfoResponse> {

        @Override
        public void onNext(UserInfoResponse userInfoResponse) {
            handleUserInfo(userInfoResponse);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            handleError(e);
        }

    }

}
