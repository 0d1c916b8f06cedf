/*
 * Stacks a PhotoView under a BorderView, which dims everything outside a centred square and
 * outlines it. clip() renders the PhotoView, as currently zoomed and panned, into a bitmap and
 * cuts that square out of it. Both the drawing and the cutting take the square from frameSide(),
 * frameLeft() and frameTop(), so the outline on screen and the cut match. The square's side is the
 * smaller of the width less both margins and the height.
 */
package com.melnotia.library.compat.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.melnotia.library.compat.photoview.PhotoView;

/**
 * A zoomable image under a square clipping frame; clip() returns the part of the image inside the
 * frame.
 */
public class ClipImageLayout extends FrameLayout {

    /**
     * Horizontal margin between the view's edges and the square frame, in dp.
     */
    private static final int HORIZONTAL_PADDING_DP = 20;

    private final PhotoView zoomImageView;
    private final int horizontalPadding;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The margin is converted from dp to pixels once, and the cast truncates: 20 dp at density
        // 1.5 gives 30 px.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                HORIZONTAL_PADDING_DP, getResources().getDisplayMetrics());
        zoomImageView = new PhotoView(context);
        addView(zoomImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The border view is added second so it draws above the image. It is a plain,
        // non-clickable View, so touches pass through it to the PhotoView.
        addView(new BorderView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PhotoView getZoomImageView() {
        return zoomImageView;
    }

    /**
     * The image as shown on screen, cut to the square frame.
     */
    public Bitmap clip() {
        // This draws the PhotoView at its on-screen size, so the bitmap holds exactly what the
        // user sees rather than the source image at full resolution. The view must be laid out
        // first, because createBitmap rejects a width or height of 0.
        Bitmap shown = Bitmap.createBitmap(zoomImageView.getWidth(), zoomImageView.getHeight(), Bitmap.Config.ARGB_8888);
        zoomImageView.draw(new Canvas(shown));
        int side = frameSide();
        // The frame position comes from the layout's coordinates but is applied to the child's
        // bitmap. This works because the PhotoView fills the layout at MATCH_PARENT. Example: a
        // 1080x1920 layout with 55 px margins gives side 970, left 55 and top 475.
        Bitmap clipped = Bitmap.createBitmap(shown, frameLeft(), frameTop(), side, side);
        // createBitmap may return the source itself when the region covers all of it. Recycling it
        // in that case would hand back a dead bitmap.
        if (clipped != shown) {
            shown.recycle();
        }
        return clipped;
    }

    private int frameSide() {
        // The lower bound of 1 keeps createBitmap's size positive even when the margins take up
        // the whole width.
        return Math.max(1, Math.min(getWidth() - 2 * horizontalPadding, getHeight()));
    }

    private int frameLeft() {
        return (getWidth() - frameSide()) / 2;
    }

    private int frameTop() {
        return (getHeight() - frameSide()) / 2;
    }

    /**
     * Dims everything outside the frame and draws the frame's border.
     */
    private class BorderView extends View {
        private final Paint maskPaint = new Paint();
        private final Paint borderPaint = new Paint();

        BorderView(Context context) {
            super(context);
            maskPaint.setColor(Color.parseColor("#AA000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int left = frameLeft(), top = frameTop(), side = frameSide();
            Path mask = new Path();
            // EVEN_ODD makes the inner rectangle a hole in the outer one, so the mask paint covers
            // only the area outside the frame.
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mask.addRect(left, top, left + side, top + side, Path.Direction.CW);
            canvas.drawPath(mask, maskPaint);
            // The outline is a 1 dp stroke centred on the frame's edge.
            canvas.drawRect(left, top, left + side, top + side, borderPaint);
        }
    }
}
