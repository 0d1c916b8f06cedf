package com.melnotia.emagic.yxbang.data.network;

import com.melnotia.emagic.yxbang.data.AppConfig;

/**
 * 接口与网页地址。The API address can be pointed at another server through the system property
 * {@value #API_URL_PROPERTY}; without it AppConfig.API_URL is used.
 */
public final class ApiConfig {

    public static final String API_URL_PROPERTY = "emagic.api.url";

    private ApiConfig() {
    }

    /**
     * Always ends with '/', as Retrofit requires of a base URL with a path.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(API_URL_PROPERTY, AppConfig.API_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 圈子帖子的分享链接
     */
    public static String getShareUrl(String circleId) {
        return AppConfig.WEB_URL + "/circle/share.html?circleId=" + circleId;
    }

    public static String getCircleShareUrl(String circleId) {
        return getShareUrl(circleId);
    }

    /**
     * 用户协议
     */
    public static String getUserAgreementUrl() {
        return AppConfig.WEB_URL + "/agreement.html";
    }

    /**
     * 使用手册
     */
    public static String getUserManualUrl() {
        return AppConfig.WEB_URL + "/manual.html";
    }

    /**
     * 意见反馈页面，带上用户的 token 和 app 版本
     */
    public static String getFeedbackUrl(String token, String versionName) {
        return getBaseUrl() + "feedback?token=" + (token == null ? "" : token) + "&v=" + versionName;
    }
}
