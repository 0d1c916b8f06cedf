/*
 * Shows its image through drawMatrix, the product of baseMatrix, which fits the image centred in
 * the padded view, and suppMatrix, which holds the user's zoom and pan. Touches go to a
 * ScaleGestureDetector for pinching and to a GestureDetector for dragging, double taps and single
 * taps. Each change edits suppMatrix, then applyMatrix() rebuilds drawMatrix and shifts suppMatrix
 * so the image stays centred or fills the view edge to edge. Zoom stays between 1x and 4x of the
 * fitted size, and a new image or a new view size resets both matrices.
 */
package com.melnotia.library.compat.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

/**
 * An ImageView that fits its image in the centre and lets the user zoom it with two fingers or a
 * double tap, and move it with one finger while zoomed.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Called on a single tap on the view.
     */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 4f;

    /**
     * The fit-to-view transform, rebuilt only by resetMatrix().
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after baseMatrix. It is only ever scaled uniformly, so its
     * X scale is the zoom.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array reused by getScale(), so no array is allocated on each call.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnViewTapListener onViewTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling super bypasses this class's no-op override, so MATRIX is really set. ImageView
        // uses setImageMatrix only in that scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // The factor is trimmed so the scale lands exactly on the limit: at scale 3.5, a
                // pinch factor of 1.5 becomes 4 / 3.5, about 1.14.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < MIN_SCALE) {
                    factor = MIN_SCALE / scale;
                }
                // Zooms about the fingers' focus point, so that point stays put until applyMatrix
                // corrects the edges.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // While pinching, the one-finger drag is ignored, so two-finger movement only
                // zooms.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // The detector reports each scroll distance as the old position minus the new one,
                // so the image is moved by the negation to follow the finger.
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                ViewParent parent = getParent();
                if (parent != null) {
                    // Hand the drag to the parent (e.g. a ViewPager) when the image is not zoomed
                    // or already sits against the edge it is dragged towards.
                    RectF rect = getDisplayRect();
                    // dx < 0 means a drag to the right, so the left edge is what matters; once it
                    // is at 0, no more image lies that way.
                    boolean atEdge = rect == null || getScale() <= MIN_SCALE
                            || (dx < 0 && rect.left >= 0) || (dx > 0 && rect.right <= getWidth());
                    parent.requestDisallowInterceptTouchEvent(!atEdge);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Double taps cycle 1x, 2x, 4x and back to 1x. A scale between steps goes on to
                // the next step, for example 3x goes to 4x.
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                setScale(target, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With a listener, the tap goes to it; without one, the tap counts as a click on
                // the view.
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                    return true;
                }
                return performClick();
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /**
     * Reads suppMatrix only, so 1 means the image as fitted, whatever its pixel size.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        // The factor is relative to the current scale: from 2 with a request of 10, the target is
        // clamped to 4, giving a factor of 2.
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * The image's bounds on screen, or null without an image.
     */
    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // The drawable's intrinsic bounds are mapped through the current drawMatrix, so the result
        // reflects the latest zoom and pan.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image, touches are handled as in a plain ImageView.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // A zoomed image claims the whole gesture from touch-down, while at 1x the parent may
            // still take it. onScroll re-decides this on each drag step.
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        // The scale detector runs first so that isInProgress() is up to date when onScroll checks
        // it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while the ImageView constructor sets an image from XML.
        if (suppMatrix != null) {
            // Any new image starts again at the fitted 1x view.
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the image and drops the user's zoom and pan.
        resetMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view draws through its own matrix only.
    }

    private void resetMatrix() {
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Otherwise baseMatrix stays identity, as it does before layout, while the view has no
        // size yet.
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly until one side fits and centres the other: a 2000x1000 image
            // in a 1000x1000 view becomes 1000x500, with 250 above and below.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Keeps the image inside the view: centred along a side where it is smaller than the view,
     * and without an empty margin along a side where it is larger.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after baseMatrix, so zoom and pan work in view pixels on
        // the already fitted image.
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = 0, dy = 0;
            int width = getWidth(), height = getHeight();
            // Example with a 1000 px wide view: an image shown 2000 wide at left 100 leaves a gap,
            // so dx is -100. The same image shown 800 wide at left 50 is centred with dx = 100 -
            // 50 = 50.
            if (rect.width() <= width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // The correction goes into suppMatrix so later gestures start from the corrected
            // position, and drawMatrix is rebuilt to include it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }
}
