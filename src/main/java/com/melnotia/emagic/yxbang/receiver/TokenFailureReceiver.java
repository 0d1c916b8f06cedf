/*
 * Clears login state when a token-failure broadcast arrives, in a fixed order: AccountManager
 * logout, then SessionManager clear, then the application-wide logout. The null checks let either
 * manager be absent without skipping the later steps.
 */
package com.melnotia.emagic.yxbang.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.data.session.SessionManager;

public class TokenFailureReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        AccountManager accountManager = AccountManager.getInstance(context);
        if (accountManager != null) {
            accountManager.logout();
        }

        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager != null) {
            sessionManager.clear();
        }

        EmagicApplication.getInstance().logout();
    }
}
