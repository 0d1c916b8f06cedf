package com.melnotia.emagic.yxbang.session;

import android.content.Context;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.broadcast.UserSession;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;

/**
 * Base of the presenters that log a user in (login, register, auto-login from stored credentials).
 * A successful answer makes the user the current session and stores the account, so the next start
 * can log in again from it.
 */
public abstract class AccountSession {

    /**
     * The app reads the logged-in user's id through EmagicApplication.getSessionToken(). The phone
     * is stored as the account the splash screen logs in with.
     */
    protected void onLoginSuccess(Context context, String phone, LoginRegisterResp resp) {
        String userId = resp.getUserId();
        EmagicApplication.getInstance().setSessionToken(userId);
        UserSession.getInstance().setUserId(userId);
        AccountManager.getInstance(context).saveAccount(phone, userId, resp.getPushId());
    }
}
