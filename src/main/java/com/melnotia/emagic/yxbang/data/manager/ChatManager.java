/*
 * Lazily created process-wide singleton. Its one query, isConnected, asks JMessageClient for the
 * signed-in user's info.
 */
package com.melnotia.emagic.yxbang.data.manager;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

/**
 * 即时通讯（JMessage）的登录状态
 */
public class ChatManager {

    private static ChatManager instance;

    private ChatManager(Context context) {
    }

    /**
     * synchronized, so concurrent first calls still create one instance. The first caller's
     * application context is used, and context arguments passed later are ignored.
     */
    public static synchronized ChatManager getInstance(Context context) {
        if (instance == null) {
            instance = new ChatManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * True when a user is signed in to the IM service.
     */
    public boolean isConnected() {
        return JMessageClient.getMyInfo() != null;
    }
}
