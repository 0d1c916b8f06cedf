/*
 * Drives a phone-change screen. One use case sends an SMS code, and another submits the account,
 * code and scene; each outcome goes to the attached SmsCodeView. Both requests set parameters on
 * their use case and then call subscribe2 with an anonymous subscriber bound to the view.
 * attachView must run before either request, because the subscribers are built with the current
 * view field and their callbacks call it directly. onDestroy unsubscribes both use cases.
 */
package com.melnotia.emagic.yxbang.modules.login.presenter;

import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.config.AppConstants.AuthAction;
import com.melnotia.emagic.yxbang.data.entities.request.GetMsgCodeParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.login.view.SmsCodeView;
import com.melnotia.emagic.yxbang.modules.login.usecase.MsgCodeUseCase;
import com.melnotia.emagic.yxbang.modules.login.usecase.VerifyCodeUseCase;
import com.melnotia.library.inject.ApplicationScope;

import javax.inject.Inject;

@ApplicationScope
public class ChangePhonePresenter implements PresenterContract {


    /**
     * Set only by attachView and null until then.
     */
    private SmsCodeView changePhoneView;
    private MsgCodeUseCase msgCodeInteractor;
    private VerifyCodeUseCase changePhoneInteractor;

    @Inject
    public ChangePhonePresenter(MsgCodeUseCase msgCodeInteractor,
                                VerifyCodeUseCase changePhoneInteractor) {
        this.msgCodeInteractor = msgCodeInteractor;
        this.changePhoneInteractor = changePhoneInteractor;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.msgCodeInteractor.unsubscribe();
        changePhoneInteractor.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException if the view is not a SmsCodeView.
        changePhoneView = (SmsCodeView) view;
    }

    /**
     * The base subscriber's handling runs first in both callbacks. On success the view's onRetry
     * is called. On failure, ErrorMessages turns the error into text, which is shown as a toast.
     */
    public void changePhone(String phone, String verifyCode, String scene) {
        changePhoneInteractor.setAccount(phone);
        changePhoneInteractor.setVerifyCode(verifyCode);
        changePhoneInteractor.setScene(scene);
        changePhoneInteractor.subscribe2(new LoadingViewSubscriber<Empty>(changePhoneView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                changePhoneView.showToast(ErrorMessages.getErrorMessage(e));
            }

            @Override
            public void onNext(Empty response) {
                super.onNext(response);
                changePhoneView.onRetry();
            }
        });
    }

    /**
     * The message type comes from authAction.value, and the picture code is set to an empty string
     * rather than taken from the caller. An error ends with onPicCodeFailure and a result hides
     * the progress indicator. Completion calls onLoadingComplete; onCompleted is overridden
     * without calling super, so only the view method runs then.
     */
    public void sendMsgCode(String phone, AuthAction authAction) {
        GetMsgCodeParams params = new GetMsgCodeParams();
        params.setType(authAction.value);
        params.setPhone(phone);
        params.setBmpCode("");
        this.msgCodeInteractor.setMsgCodeParams(params);
        this.msgCodeInteractor.subscribe2(new BaseViewSubscriber<Empty>(changePhoneView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                changePhoneView.onPicCodeFailure();
            }

            @Override
            public void onCompleted() {
                changePhoneView.onLoadingComplete();
            }

            @Override
            public void onNext(Empty response) {
                changePhoneView.hideProgress();
            }
        });
    }

}
