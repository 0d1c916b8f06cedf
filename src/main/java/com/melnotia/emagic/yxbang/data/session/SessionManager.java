/*
 * Hands out one shared SessionManager whose start, clear and clearSession calls all go to the
 * UserSession singleton, so the session state itself lives in UserSession rather than here.
 */
package com.melnotia.emagic.yxbang.data.session;

import com.melnotia.emagic.yxbang.data.broadcast.UserSession;

/**
 * 当前用户会话，保存在 UserSession 中（请求头的 token 与 userId 从那里读取）
 */
public class SessionManager {

    private static SessionManager instance;

    /**
     * Synchronized, so threads racing on the first call still end up with a single instance.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * 开始会话：建立共享的 UserSession（清空之后再开始会得到一个新的空会话）
     */
    public UserSession start() {
        return UserSession.getInstance();
    }

    public void clear() {
        // clear and clearSession do the same thing, so callers may use either.
        clearSession();
    }

    /**
     * 结束会话：清空 UserSession，之后的请求不再带 token
     */
    public void clearSession() {
        UserSession.getInstance().clearInstance();
    }
}
