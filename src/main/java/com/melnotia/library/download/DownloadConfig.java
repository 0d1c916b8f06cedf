/*
 * Holds the settings for one DownloadManager request, built through the nested Builder. Each
 * setter stores a value on the builder. build first fills every blank text field, and the network
 * and notification ints left at -1, with defaults, then copies everything into final fields. The
 * defaults describe an APK download: file name application.apk, the package-archive MIME type, the
 * Downloads directory, mobile plus Wi-Fi networks and a notification that stays after completion.
 * The icon ids keep -1 when unset.
 */
package com.melnotia.library.download;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

public class DownloadConfig {

    /**
     * Package-private and final, so DownloadHelper in the same package reads them directly and
     * they never change after build.
     */
    final String title;
    final String description;
    final int smallIcon;
    final int largeIcon;
    final String destinationDirectory;
    final String fileName;
    final int allowedNetworkTypes;
    final String mimeType;
    final int notificationVisibility;
    final boolean visibleInDownloadsUi;
    final String authority;


    /**
     * Runs only from Builder.build, after applyDefaults, so the copied values already hold their
     * defaults.
     */
    private DownloadConfig(Builder builder) {
        title = builder.title;
        description = builder.description;
        smallIcon = builder.smallIcon;
        largeIcon = builder.largeIcon;
        destinationDirectory = builder.destinationDirectory;
        fileName = builder.fileName;
        allowedNetworkTypes = builder.allowedNetworkTypes;
        mimeType = builder.mimeType;
        notificationVisibility = builder.notificationVisibility;
        visibleInDownloadsUi = builder.visibleInDownloadsUi;
        authority = builder.authority;
    }

    /**
     * 创建默认配置
     */
    public static DownloadConfig create(Context context) {
        // A builder with no setter called, so every value comes from applyDefaults.
        return new Builder(context).build();
    }

    public static class Builder {
        private String title;
        private String description;
        /**
         * -1 marks an unset icon; unlike the other int fields it is not replaced in applyDefaults.
         */
        private int smallIcon = -1;
        private int largeIcon = -1;
        private String destinationDirectory;
        private String fileName;
        /**
         * statement to specify the allowed network types of this download
         * default ALLOWED_NETWORK_TYPES = NETWORK_MOBILE | NETWORK_WIFI
         */
        private int allowedNetworkTypes = -1;
        private String mimeType;
        private int notificationVisibility = -1;
        private boolean visibleInDownloadsUi = true;
        /**
         * Kept only on the builder; build does not copy it into the config.
         */
        private Context context;
        private String authority;

        public Builder(Context context) {
            // Stores the application context of whatever context is passed in.
            this.context = context.getApplicationContext();
        }

        /**
         * 下载标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 下载描述
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * 设置通知小图标资源
         */
        public Builder setSmallIcon(@DrawableRes int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setLargeIcon(@DrawableRes int largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        /**
         * 设置下载路径, 默认为 Environment.DIRECTORY_DOWNLOADS
         *
         * @param directory 路径
         * @param fileName  下载文件名称
         */
        public Builder setDestination(String directory, String fileName) {
            // The directory is later handed to getExternalFilesDir, so it names a folder inside
            // the app's external files area rather than an absolute path; fileName is only the
            // fallback when the URL has no last path segment.
            this.destinationDirectory = directory;
            this.fileName = fileName;
            return this;
        }

        /**
         * 下载文件在系统下载列表可见,默认true
         */
        public Builder setVisibleInDownloadsUi(boolean visibleInDownloadsUi) {
            this.visibleInDownloadsUi = visibleInDownloadsUi;
            return this;
        }

        /**
         * 通知可见性
         */
        public Builder setNotificationVisibility(int notificationVisibility) {
            // Leaving -1 makes applyDefaults pick VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so -1
            // cannot reach the request.
            this.notificationVisibility = notificationVisibility;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        /**
         * Takes a bit mask of DownloadManager.Request network flags; -1 again means use the
         * default.
         */
        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        /**
         * FileProvider 的 authority
         */
        public Builder setAuthority(String authority) {
            // Has no default; it is only read when the installer intent is built on Android N and
            // above.
            this.authority = authority;
            return this;
        }

        private void applyDefaults() {
            // TextUtils.isEmpty treats null and an empty string alike, so setting "" also yields
            // the default.
            if (TextUtils.isEmpty(title)) {
                title = "正在下载";
            }
            if (TextUtils.isEmpty(description)) {
                description = "正在下载";
            }
            if (TextUtils.isEmpty(destinationDirectory)) {
                destinationDirectory = Environment.DIRECTORY_DOWNLOADS;
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = "application.apk";
            }
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = "application/vnd.android.package-archive";
            }
            if (allowedNetworkTypes == -1) {
                //Indicate that wifi and mobile traffic is allowed.
                allowedNetworkTypes = DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI;
            }
            // Keeps the system notification shown while downloading and after the download
            // completes.
            if (notificationVisibility == -1) {
                notificationVisibility = DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED;
            }
        }

        public DownloadConfig build() {
            // applyDefaults writes into the builder itself, so a second build call returns a
            // config with the same values.
            applyDefaults();
            return new DownloadConfig(this);
        }
    }
}
