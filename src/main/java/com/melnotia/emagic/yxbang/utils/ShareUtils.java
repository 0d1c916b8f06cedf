/*
 * Opens the Umeng share panel for a web link, limited to WeChat chat and WeChat Moments, and
 * reports the outcome with toasts. shareWebLink fills in the app name as the title, an empty
 * thumbnail URL and the bundled share icon, then delegates to shareWeb. shareWeb builds the UMWeb
 * card and attaches a listener.
 */
package com.melnotia.emagic.yxbang.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melnotia.emagic.common.utils.LogUtil;
import com.melnotia.emagic.yxbang.R;

public class ShareUtils {
    private static final String APP_NAME="医修帮";
    private static final int ICON_RES_ID= R.mipmap.ic_share_icon;
    private static final String DEFAULT_THUMB_URL="";

    public static void shareWebLink(final Activity activity, final String linkUrl, final String content){
        ShareUtils.shareWeb(activity, linkUrl, APP_NAME, content, DEFAULT_THUMB_URL, ICON_RES_ID);
    }

    public static void shareWeb(final Activity activity, final String linkUrl, final String title, final String content, final String thumbUrl, final int defaultThumbResId){
        UMWeb web=new UMWeb(linkUrl);
        web.setTitle(title);
        web.setDescription(content);
        // An empty or null thumbnail URL falls back to the resource image, which always happens
        // when the call comes through shareWebLink.
        if (TextUtils.isEmpty(thumbUrl)) {
            web.setThumb(new UMImage(activity, defaultThumbResId));
        } else {
            web.setThumb(new UMImage(activity, thumbUrl));
        }
        // Each listener method posts its toast through runOnUiThread, so the toast is shown on the
        // activity's UI thread whichever thread the callback arrives on.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(final SHARE_MEDIA platform) {
                        //【回调】 分享成功的回调
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The toast starts with the platform enum's name. A
                                // WEIXIN_FAVORITE result gets the saved wording instead of the
                                // shared wording.
                                if (platform.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(activity, platform + " 收藏成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, platform + " 分享成功", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final SHARE_MEDIA platform, Throwable t) {
                        // The throwable may be null, so only a non-null one is logged. The failure
                        // toast is shown either way.
                        if (t != null) {
                            LogUtil.logTagged("throw", "throw:" + t.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, platform + " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA platform) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, platform + " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .open();
    }
}
