/*
 * Refreshable view told when a code has been sent successfully.
 */
package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;

public interface ForgotPasswordView extends PullRefreshView {
    void onSendCodeSuccess();
}
