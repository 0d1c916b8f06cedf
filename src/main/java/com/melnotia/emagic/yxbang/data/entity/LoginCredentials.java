/*
 * Holds account, userId and pushId, fixed at construction and read through getters. No setters
 * exist, and no argument is checked, so any of the three may be null.
 */
package com.melnotia.emagic.yxbang.data.entity;

/**
 * 本地保存的登录信息，用于启动时自动登录
 */
public class LoginCredentials {

    private String account;
    private String userId;
    private String pushId;

    public LoginCredentials(String account, String userId, String pushId) {
        this.account = account;
        this.userId = userId;
        this.pushId = pushId;
    }

    public String getAccount() {
        return account;
    }

    public String getUserId() {
        return userId;
    }

    public String getPushId() {
        return pushId;
    }
}
