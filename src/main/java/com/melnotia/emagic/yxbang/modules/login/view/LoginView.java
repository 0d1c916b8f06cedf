/*
 * Login screen callbacks on a refreshable view: show a picture code, report a plain success,
 * deliver the login response, or report a failure that carries no detail.
 */
package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;

public interface LoginView extends PullRefreshView {
    void  showPicCode(PicCodeResponse picCodeResponse);
    void  onSuccess(Empty empty);
    void  onLoginSuccess(LoginRegisterResp loginRegisterResp);
    void  onFailure();
}
