/*
 * A freehand signature pad. Touch events build a smoothed Path, and each onDraw paints that path
 * into an offscreen bitmap before copying the bitmap to the screen, so strokes stay in the bitmap
 * after the path is reset. clear() wipes the bitmap, and saveToFile() writes the view's rendered
 * image as a PNG.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureView extends View {

    private Paint paint;
    /**
     * Draws into the offscreen bitmap, not the on-screen canvas passed to onDraw.
     */
    private Canvas canvas;
    /**
     * Holds only the stroke in progress; finished strokes live in the bitmap.
     */
    private Path path;
    private Bitmap bitmap;
    /**
     * Last touch point, the control point for the next curve segment; saveToFile also reads lastY
     * as a sign of input.
     */
    private float lastX;
    private float lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#0585F9"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();

        // Deferred with post because getWidth and getHeight are still 0 inside the constructor;
        // until this runs, bitmap is null and onDraw draws nothing.
        post(new Runnable() {
            @Override
            public void run() {
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        // Redrawing the same path each frame only repaints pixels already in the bitmap, so
        // strokes accumulate without being stored elsewhere.
        drawStroke();
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void clear() {
        // CLEAR mode erases every bitmap pixel to transparent, then SRC mode is set for later
        // strokes; the path is reset so the old stroke is not painted back.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        path.reset();
        invalidate();
    }

    public boolean saveToFile(String filePath) {
        // Refuses to save before the bitmap exists or while lastY is still 0, which is its value
        // before any touch.
        if (bitmap == null || lastY == 0) {
            return false;
        }
        setDrawingCacheEnabled(true);
        buildDrawingCache(true);
        // Captures the whole view as rendered, white background included, not just the offscreen
        // bitmap.
        Bitmap bitmap = getDrawingCache(true);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(filePath));
            // Returns true only when compression succeeds; the stream is closed on every path.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                return true;
            }
        } catch (IOException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        } finally {
            closeQuietly(fos);
        }
        return false;
    }

    /**
     * Close failures are logged rather than thrown, so the finally block cannot override the
     * method's result.
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    private void drawStroke() {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under 3 px on both axes add no segment, though the last point still
                // advances.
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                if (dx >= 3 || dy >= 3) {
                    // Curves to the midpoint using the previous point as control, e.g. last
                    // (10,10) and now (20,14) gives dx 10, so the curve ends at (15,12).
                    path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Resetting here is safe because the stroke was already painted into the bitmap
                // during move events.
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        // Exact on both sides keeps the given specs; an AT_MOST width fixes width at 200 px with
        // the height spec's size; otherwise an AT_MOST height fixes height at 200; any other mix
        // keeps super's measurement.
        if (widthSize == MeasureSpec.EXACTLY && heightSize == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else if (widthSize == MeasureSpec.AT_MOST) {
            setMeasuredDimension(200, heightVal);
        } else if (heightSize == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthVal, 200);
        }
    }
}
