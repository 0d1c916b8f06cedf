package com.melnotia.library.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scaling and saving of bitmaps for the picture clipping and avatar screens. Files are written as
 * JPEG at quality 100.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Shrinks the bitmap to fit inside maxWidth x maxHeight, keeping its aspect ratio; a bitmap
     * that already fits is returned as is. Example: 1440x2560 into 720x1280 gives 720x1280.
     */
    public static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / width, (float) maxHeight / height);
        int newWidth = Math.max(1, Math.round(width * ratio));
        int newHeight = Math.max(1, Math.round(height * ratio));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Scales the bitmap to exactly width x height pixels and writes it to path.
     */
    public static void saveScaled(Bitmap bitmap, String path, float width, float height) throws IOException {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true);
        saveToFile(scaled, new File(path));
        if (scaled != bitmap) {
            scaled.recycle();
        }
    }

    public static void saveToFile(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
