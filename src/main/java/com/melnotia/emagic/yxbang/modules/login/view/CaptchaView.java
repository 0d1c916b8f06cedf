/*
 * Callbacks for a captcha request's outcome, plus access to a context.
 */
package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.ContextProvider;

public interface CaptchaView extends ContextProvider {
    void onCaptchaRequested();

    void onCaptchaError(String errorMessage);
}
