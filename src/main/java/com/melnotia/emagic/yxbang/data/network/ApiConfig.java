package com.melnotia.emagic.yxbang.data.network;

import com.melnotia.emagic.yxbang.data.AppConfig;

/**
 * 接口与网页地址。The API address can be pointed at another server through the system property
 * {@value #API_URL_PROPERTY}, and the web pages through {@value #WEB_URL_PROPERTY}; without them
 * AppConfig.API_URL and AppConfig.WEB_URL are used.
 */
public final class ApiConfig {

    public static final String API_URL_PROPERTY = "emagic.api.url";
    public static final String WEB_URL_PROPERTY = "emagic.web.url";

    private ApiConfig() {
    }

    /**
     * Always ends with '/', as Retrofit requires of a base URL with a path.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(API_URL_PROPERTY, AppConfig.API_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    private static String webUrl() {
        String url = System.getProperty(WEB_URL_PROPERTY, AppConfig.WEB_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * 圈子帖子的分享链接
     */
    public static String getShareUrl(String circleId) {
        return webUrl() + "/circle/share.html?circleId=" + circleId;
    }

    public static String getCircleShareUrl(String circleId) {
        return getShareUrl(circleId);
    }

    /**
     * 用户协议
     */
    public static String getUserAgreementUrl() {
        return webUrl() + "/agreement.html";
    }

    /**
     * 使用手册
     */
    public static String getUserManualUrl() {
        return webUrl() + "/manual.html";
    }

    /**
     * 意见反馈页面，带上用户的 token 和 app 版本
     */
    public static String getFeedbackUrl(String token, String versionName) {
        return getBaseUrl() + "feedback?token=" + (token == null ? "" : token) + "&v=" + versionName;
    }
}
