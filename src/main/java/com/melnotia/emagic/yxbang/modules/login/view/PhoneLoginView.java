/*
 * Phone-login view that combines refresh and SmsCodeView callbacks with progress, toast, retry and
 * picture-code failure hooks.
 */
package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;

public interface PhoneLoginView extends PullRefreshView, SmsCodeView {
    void hideProgress();

    void showToast(String message);

    void onRetry();

    void onPicCodeFailure();
}
