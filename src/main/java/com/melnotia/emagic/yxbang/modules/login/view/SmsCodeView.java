package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;

/**
 * What ChangePhonePresenter tells a screen that sends and checks an SMS code. hideProgress means
 * the code was sent; onRetry means the code was accepted.
 */
public interface SmsCodeView extends LoadingErrorView {
    void hideProgress();

    void showToast(String message);

    void onRetry();

    void onPicCodeFailure();
}
