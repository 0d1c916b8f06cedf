/*
 * Carries a WeChat open id, nickname and head image url. The constructor sets them once and there
 * are no setters, so each subscriber reads exactly the values that were posted.
 */
package com.melnotia.emagic.yxbang.event;

/**
 * Posted on RxBus when WeChat sign-in returned the user's WeChat profile.
 */
public class LoginEvent {
    private String openId;
    private String nickname;
    private String headImgUrl;

    public LoginEvent(String openId, String nickname, String headImgUrl) {
        this.openId = openId;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
