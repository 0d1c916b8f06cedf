package com.melnotia.emagic.yxbang.utils;

import android.graphics.Bitmap;

/**
 * Turns the picture code the server sends (the image bytes as a Base64 string) into a Bitmap.
 */
public class PicCodeBitmapDecoder {

    private static final PicCodeBitmapDecoder INSTANCE = new PicCodeBitmapDecoder();

    public static PicCodeBitmapDecoder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for an empty code or one that is not a Base64 image.
     */
    public Bitmap decode(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        return BitmapUtils.decodeBase64Bitmap(code);
    }
}
