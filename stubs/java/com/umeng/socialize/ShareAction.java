// Stand-in for the Umeng share SDK (share and sign-in service): not served by Maven Central; shares nothing, the user always cancels.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * open() would show the share panel. Here it records the page being shared (see
 * getLastSharedWeb) and then, on the main looper, tells the callback that the user cancelled on
 * the first platform offered.
 */
public class ShareAction {
    private static volatile UMWeb lastSharedWeb;

    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        lastSharedWeb = web;
        final SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCancel(platform);
            }
        });
    }

    /**
     * The page of the latest open(), or null if nothing was shared yet.
     */
    public static UMWeb getLastSharedWeb() {
        return lastSharedWeb;
    }
}
