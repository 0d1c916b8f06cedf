// Stand-in for the Umeng share SDK (share and sign-in service): not served by Maven Central; shares nothing, the user always cancels.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinAppId;
    private static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
