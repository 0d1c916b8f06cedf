package com.melnotia.emagic.yxbang.modules.login.view;

/**
 * SMS validation screen (register, modify phone, retrieve password); it also owns a progress
 * dialog.
 */
public interface SmsValidatorView extends SmsCodeView {
    void showProgress();

    void dismissProgress();
}
