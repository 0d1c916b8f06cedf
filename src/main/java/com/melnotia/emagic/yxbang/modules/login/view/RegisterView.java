/*
 * Registration screen callbacks on a refreshable view: picture code, plain success, register
 * response and failure. Unlike LoginView, it can also show a text message and hide the keyboard.
 */
package com.melnotia.emagic.yxbang.modules.login.view;

import com.melnotia.emagic.common.mvp.view.PullRefreshView;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;

public interface RegisterView extends PullRefreshView {
    void  showPicCode(PicCodeResponse picCodeResponse);
    void  onSuccess(Empty empty);
    void  onRegisterSuccess(LoginRegisterResp loginRegisterResp);
    void  showMessage(String message);
    void onFailure();
    void hideKeyboard();
}
