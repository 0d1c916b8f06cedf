package com.melnotia.emagic.common.oss.glide;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.melnotia.emagic.common.oss.OssService;

/**
 * Turns what the server stores for an image (an OSS object key) into something Glide can load.
 * Values that are already a url, a local path or a Uri string are passed through unchanged, and
 * an empty value stays empty so the request ends in its error image.
 */
public final class GlideUrlUtils {

    private GlideUrlUtils() {
    }

    public static String buildUrl(String key) {
        if (TextUtils.isEmpty(key) || key.startsWith("/") || key.contains("://")) {
            return key;
        }
        return OssService.buildUrl(key);
    }

    public static String getOssDownloadUrl(String key) {
        return buildUrl(key);
    }

    public static String getImageUrl(String key) {
        return buildUrl(key);
    }

    public static String getUrl(String key) {
        return buildUrl(key);
    }

    public static String detailUrl(String key) {
        return buildUrl(key);
    }

    public static String iconUrl(String key) {
        return buildUrl(key);
    }

    /**
     * Empty keys give null, which Glide treats as a failed load.
     */
    public static GlideUrl toGlideUrl(String key) {
        String url = buildUrl(key);
        return TextUtils.isEmpty(url) ? null : new GlideUrl(url);
    }
}
