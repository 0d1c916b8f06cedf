// Stand-in for the Umeng share SDK (share and sign-in service): not served by Maven Central; shares nothing, the user always cancels.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE
}
