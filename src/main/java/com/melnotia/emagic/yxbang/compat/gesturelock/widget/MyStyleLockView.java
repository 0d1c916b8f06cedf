/*
 * Draws one circular gesture-lock node by overriding the GestureLockView drawing hooks.
 * onSizeChanged works out the centre, the radius and a cached triangle path, and drawLockerState
 * and drawArrow read them, so the geometry is only valid once the first size change has run.
 * drawLockerState draws concentric rings whose colour depends on the state, and drawArrow fills
 * the cached triangle. All drawing goes through one shared Paint.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.melnotia.library.compat.gesturelock.GestureLockView;

public class MyStyleLockView extends GestureLockView {
    private static final int COLOR_NORMAL = 0xFFD9C9C9;
    private static final int COLOR_SELECTED = 0xFFF4682D;
    private static final int COLOR_ERROR = 0xFFFF0000;
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int radius;
    private int triangleOffset; // 三角形距离中心偏移量
    private Paint paint;

    // 边界的四个点
    private RectF bounds;

    /**
     * Every ratio scales radius; with radius 100 they give an inner ring of 30, an outer ring of
     * 91, strokes of 5 and 8, a bounds half-side of 80, and a triangle 30 wide on each side raised
     * 65 above the centre.
     */
    private float innerRadiusRatio = 0.3f;
    private float strokeWidthRatio = 0.05f;
    private float outerStrokeRatio = 0.1f;
    private float innerStrokeRatio = 0.08f;
    private float outerRadiusRatio = 0.91f;
    private float boundsRatio = 0.8f;
    private float triangleSizeRatio = 0.3f;
    private float triangleDistanceRatio = 0.65f;
    private Path trianglePath;

    public MyStyleLockView(Context context) {
        this(context, null);
    }

    public MyStyleLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so paint, trianglePath and bounds exist before onSizeChanged
     * changes them in place.
     */
    public MyStyleLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePath = new Path();
        bounds = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        centerX = width / 2;
        centerY = height / 2;
        // radius is the smaller half-dimension so the circles fit the view; integer division drops
        // the half pixel for odd sizes, e.g. a 201x300 view gives centerX 100, centerY 150, radius
        // 100.
        radius = centerX > centerY ? centerY : centerX;

        float boundLength = (radius * boundsRatio);
        bounds.left = centerX - boundLength;
        bounds.right = centerX + boundLength;
        bounds.top = centerY - boundLength;
        bounds.bottom = centerY + boundLength;

        triangleOffset = (int) (radius * triangleDistanceRatio);

        int length = (int) (radius * triangleSizeRatio);

        // Reset so the triangle for an earlier size is not appended. With centre (100,150) and
        // radius 100: length 30, offset 65, apex (100,85), base corners (70,115) and (130,115), a
        // triangle pointing up above the centre.
        trianglePath.reset();
        trianglePath.moveTo(centerX - length, centerY + length - triangleOffset);
        trianglePath.lineTo(centerX, centerY - triangleOffset);
        trianglePath.lineTo(centerX + length, centerY + length - triangleOffset);
        trianglePath.close();
    }

    @Override
    protected void drawLockerState(LockerState mLockerState, Canvas canvas) {
        float outer_stroke_width = radius * strokeWidthRatio;
        float outer_ring_radius = radius * outerRadiusRatio;
        float inner_stroke_width = radius * innerStrokeRatio;
        float inner_ring_radius = radius * innerRadiusRatio;
        float fillRadius;
        // The paint is shared with drawArrow, so each case sets its own style, colour and width;
        // an unlisted state draws nothing.
        switch (mLockerState) {
            case LOCKER_STATE_NORMAL:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(outer_stroke_width);
                paint.setColor(COLOR_NORMAL);

                canvas.drawCircle(centerX, centerY, outer_ring_radius, paint);
                break;
            case LOCKER_STATE_SELECTED:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(COLOR_SELECTED);

                paint.setStrokeWidth(outer_stroke_width);
                canvas.drawCircle(centerX, centerY, outer_ring_radius, paint);

                paint.setStrokeWidth(inner_stroke_width);
                canvas.drawCircle(centerX, centerY, inner_ring_radius, paint);

                // A stroke as wide as its own radius covers fillRadius/2 to 1.5×fillRadius; with
                // radius 100 that is width 61 spanning 30.5 to 91.5, which fills the gap between
                // the inner and outer rings.
                fillRadius = outer_ring_radius - inner_ring_radius;
                // Same RGB as COLOR_SELECTED with alpha 0x1A, so the band is a faint tint.
                paint.setColor(0x1AF4682D);
                paint.setStrokeWidth(fillRadius);
                canvas.drawCircle(centerX, centerY, fillRadius, paint);

                break;
            case LOCKER_STATE_ERROR:
                paint.setStyle(Paint.Style.STROKE);
                // Same ring layout as the selected case, using the error colour and its faint
                // tint.
                paint.setColor(COLOR_ERROR);

                paint.setStrokeWidth(outer_stroke_width);
                canvas.drawCircle(centerX, centerY, outer_ring_radius, paint);

                paint.setStrokeWidth(inner_stroke_width);
                canvas.drawCircle(centerX, centerY, inner_ring_radius, paint);

                fillRadius = outer_ring_radius - inner_ring_radius;
                paint.setColor(0x1AFF0000);
                paint.setStrokeWidth(fillRadius);
                canvas.drawCircle(centerX, centerY, fillRadius, paint);
                break;
        }
    }

    // Draws the direction arrow (triangle) above the center.
    @Override
    protected void drawArrow(Canvas canvas) {
        // FILL has to be set here because drawLockerState leaves the shared paint in STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_ERROR);
        canvas.drawPath(trianglePath, paint);
    }
}
