package com.melnotia.emagic.yxbang.session;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.yxbang.data.entities.response.VersionResp;
import com.melnotia.library.download.DownloadHelper;
import com.melnotia.library.util.AppUtils;

/**
 * Base of the presenters that ask the server for the latest version. When the server names a
 * newer version than the installed one, the user is offered to download it.
 */
public abstract class UpgradeChecker {

    /**
     * context must be able to show a dialog (an Activity). A reply without a usable version number
     * or download url offers nothing.
     */
    protected void checkUpgrade(final Context context, final VersionResp resp) {
        if (resp == null || TextUtils.isEmpty(resp.getDownloadUrl())) {
            return;
        }
        int latest;
        try {
            latest = Integer.parseInt(resp.getVersionNumber().trim());
        } catch (RuntimeException e) {
            return;
        }
        if (latest <= AppUtils.getVersionCode(context)) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title("发现新版本")
                .content(TextUtils.isEmpty(resp.getContent()) ? "是否下载新版本？" : resp.getContent())
                .positiveText("立即更新")
                .negativeText("以后再说")
                .onPositive((dialog, which) -> {
                    try {
                        DownloadHelper.getInstance(context).startDownload(resp.getDownloadUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }
}
