package com.melnotia.emagic.yxbang.session;

import android.content.Context;
import android.text.TextUtils;

import com.melnotia.emagic.common.ui.widgets.UpgradeDialog;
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
        final UpgradeDialog dialog = new UpgradeDialog(context);
        dialog.setTitle("发现新版本");
        dialog.setContent(TextUtils.isEmpty(resp.getContent()) ? "是否下载新版本？" : resp.getContent());
        dialog.setCloseBtnListener(v -> dialog.dismiss());
        dialog.setUpgradeBtnListener(v -> {
            DownloadHelper helper = DownloadHelper.getInstance(context);
            // The helper reports the share downloaded, and -1 once the download has ended.
            helper.setProgressListener(progress -> {
                if (progress < 0) {
                    dialog.dismiss();
                } else {
                    dialog.updateProgress((int) (progress * 100));
                }
            });
            try {
                // true: this version was downloaded already and is being installed.
                if (helper.startDownload(resp.getDownloadUrl())) {
                    dialog.dismiss();
                } else {
                    dialog.showProgressBar();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
