/*
 * Turns base64 text into a bitmap, crops a bitmap to a circle with an optional coloured ring, and
 * encodes a bitmap as PNG bytes. The two short roundBitmap overloads pass a zero border and colour
 * to the full version. That version does all its drawing on a new ARGB_8888 canvas.
 */
package com.melnotia.emagic.yxbang.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bitmap = null;
        try {
            // Malformed base64 and bytes that are not an image both lead to a null return. The
            // decode exception is caught, and decodeByteArray itself yields null for unreadable
            // data.
            byte[] decode = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
             com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return bitmap;
    }

    public static Bitmap roundBitmap(Bitmap srcBitmap) {
        return roundBitmap(srcBitmap, false, 0, 0);
    }

    public static Bitmap roundBitmap(Bitmap srcBitmap, boolean crop) {
        return roundBitmap(srcBitmap, crop, 0, 0);
    }

    public static Bitmap roundBitmap(Bitmap srcBitmap, boolean crop, int border, int color) {

        boolean needCrop = false;
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int size;
        // The circle's diameter is the shorter side. For a 100×60 source, size is 60 and the
        // output is (60 + 2·border) pixels square.
        if (width < height) {
            size = width;
            if (crop) {
                needCrop = true;
            }
        } else {
            size = height;
            if (crop) {
                needCrop = false;
            }
        }

        Bitmap dstBitmap = Bitmap.createBitmap(size + border * 2, size + border * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.save();

        canvas.translate(border, border);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, size, size);
        // A filled circle is drawn first so that the SRC_IN mode below keeps source pixels only
        // where this circle is opaque, which gives the round mask.
        canvas.drawRoundRect(rectF, size / 2, size / 2, paint);
        Rect rect;

        // With crop, the centred square along the long side is sampled: for 100×60, (width - size)
        // / 2 = 20 gives source columns 20..80 and rows 0..60. Without crop, the top-left
        // size×size square is used.
        if (crop) {
            if (needCrop) {
                rect = new Rect(0, (height - size) / 2, size, size + (height - size) / 2);
            } else {
                rect = new Rect((width - size) / 2, 0, size + (width - size) / 2, size);
            }
        } else {
            rect = new Rect(0, 0, size, size);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(srcBitmap, rect, rectF, paint);


        // The ring is stroked after the translation is restored, so its centre is offset by border
        // to sit in the middle of the enlarged bitmap.
        if (border > 0) {
            canvas.restore();
            Paint circlePrint = new Paint();
            circlePrint.setAntiAlias(true);
            circlePrint.setStyle(Paint.Style.STROKE);
            circlePrint.setColor(color);
            circlePrint.setStrokeWidth(border);
            canvas.drawCircle(size / 2 + border, size / 2 + border, size / 2, circlePrint);
        }
        return dstBitmap;
    }


    public static byte[] toPngBytes(Bitmap bitmap) {
        int size = bitmap.getByteCount();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(size);
        // The quality argument has no effect for lossless PNG. The byte count only sizes the
        // stream's initial buffer.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }
}
