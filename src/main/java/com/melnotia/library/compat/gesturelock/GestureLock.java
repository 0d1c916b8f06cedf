/*
 * Lays out depth x depth cells made by an Adapter in a square grid and turns one touch stroke into
 * an ordered list of cell ids. A cell joins when the finger enters its inner circle, cells lying
 * exactly between two joined cells join too, and each joined cell gets an arrow pointing to the
 * next. The stroke is drawn as lines between cell centres plus a line to the finger. On lift the
 * ids are reported; in MODE_VERIFY they are also compared with the correct pattern, wrong strokes
 * are counted, and a delayed clear() follows. Without an adapter, or with depth 0, touches are
 * ignored.
 */
package com.melnotia.library.compat.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A depth x depth grid of GestureLockViews that the user joins with one stroke. In MODE_VERIFY the
 * stroke is checked against the adapter's correct pattern, wrong strokes are counted against its
 * attempt limit, and the grid clears itself after a moment. In MODE_EDIT the stroke is only
 * reported and stays on screen until the owner calls clear().
 */
public class GestureLock extends ViewGroup {

    public static final int MODE_VERIFY = 0;
    public static final int MODE_EDIT = 1;

    private static final int COLOR_LINE = 0xFFF4682D;
    private static final int COLOR_LINE_WRONG = 0xFFFF0000;
    /**
     * Delay before a verified stroke, right or wrong, is wiped.
     */
    private static final long CLEAR_DELAY_MS = 1000L;

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface Adapter {
        int getDepth();

        int getMaxAttempts();

        int getBlockSpacing();

        int[] getCorrectPattern();

        GestureLockView createBlockView(Context context, int position);
    }

    public interface OnGestureEventListener {
        /**
         * MODE_VERIFY only: whether the entered pattern is the correct one.
         */
        void onGestureEvent(boolean isValid);

        /**
         * MODE_VERIFY only: the last allowed wrong pattern was entered; input stops.
         */
        void onAttemptsExhausted();

        /**
         * The cell ids (row * depth + column) of the finished stroke, in order.
         */
        void onPatternEntered(int[] pattern);

        /**
         * The number of cells joined so far.
         */
        void onPatternProgress(int length);
    }

    private Adapter adapter;
    private OnGestureEventListener listener;
    private int depth;
    private int spacing;
    private int blockSize;
    private int mode = MODE_VERIFY;
    private boolean touchable = true;
    private DisplayMode displayMode = DisplayMode.Correct;
    /**
     * Counts wrong strokes since the last setAdapter. clear() does not reset it, so the count
     * carries across strokes.
     */
    private int failedAttempts;
    /**
     * Joined cell ids in order. Each id also indexes the child view of that cell, because children
     * are added in id order.
     */
    private final List<Integer> pattern = new ArrayList<>();
    private float touchX;
    private float touchY;
    /**
     * True from ACTION_DOWN until the stroke ends. While it is set, moves join cells and onDraw
     * adds a line to the finger.
     */
    private boolean tracking;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single instance is kept so that removeCallbacks in clear() can cancel a pending
     * postDelayed.
     */
    private final Runnable clearRunnable = this::clear;

    public GestureLock(Context context) {
        this(context, null);
    }

    public GestureLock(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this enables the connecting lines.
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces all cells and resets the stroke and the failure count. Depth and spacing are read
     * only here, while the correct pattern and the attempt limit are read again at each finished
     * stroke.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pattern.clear();
        failedAttempts = 0;
        if (adapter == null) {
            return;
        }
        depth = adapter.getDepth();
        spacing = adapter.getBlockSpacing();
        // Child i becomes row i / depth, column i % depth.
        for (int i = 0; i < depth * depth; i++) {
            addView(adapter.createBlockView(getContext(), i));
        }
        requestLayout();
    }

    public void setOnGestureEventListener(OnGestureEventListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        // Only the joined cells are recoloured; the other cells keep their state.
        GestureLockView.LockerState state = displayMode == DisplayMode.Wrong
                ? GestureLockView.LockerState.LOCKER_STATE_ERROR
                : GestureLockView.LockerState.LOCKER_STATE_SELECTED;
        for (int id : pattern) {
            ((GestureLockView) getChildAt(id)).setLockerState(state);
        }
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Removes the drawn pattern.
     */
    public void clear() {
        // Cancels a pending delayed clear so it cannot wipe a stroke started in the meantime.
        removeCallbacks(clearRunnable);
        pattern.clear();
        tracking = false;
        displayMode = DisplayMode.Correct;
        for (int i = 0; i < getChildCount(); i++) {
            GestureLockView view = (GestureLockView) getChildAt(i);
            view.setLockerState(GestureLockView.LockerState.LOCKER_STATE_NORMAL);
            view.setArrow(GestureLockView.NO_ARROW);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The view is a square of the smaller given side. With an unspecified height, such as
        // inside a vertical ScrollView, the width alone decides.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
        if (depth > 0) {
            int content = size - getPaddingLeft() - getPaddingRight();
            // Cells share what is left of the width after the padding and the gaps. Example: size
            // 900, no padding, spacing 30 and depth 3 give (900 - 60) / 3 = 280.
            blockSize = Math.max(0, (content - spacing * (depth - 1)) / depth);
            int spec = MeasureSpec.makeMeasureSpec(blockSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Example with blockSize 280, spacing 30 and depth 3: cell 5 is row 1, column 2,
            // placed at left 620, top 310.
            int left = getPaddingLeft() + (i % depth) * (blockSize + spacing);
            int top = getPaddingTop() + (i / depth) * (blockSize + spacing);
            getChildAt(i).layout(left, top, left + blockSize, top + blockSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pattern.isEmpty()) {
            return;
        }
        // The line turns red once setDisplayMode(Wrong) has run.
        linePaint.setColor(displayMode == DisplayMode.Wrong ? COLOR_LINE_WRONG : COLOR_LINE);
        View first = getChildAt(pattern.get(0));
        float lastX = centerX(first), lastY = centerY(first);
        for (int i = 1; i < pattern.size(); i++) {
            View view = getChildAt(pattern.get(i));
            canvas.drawLine(lastX, lastY, centerX(view), centerY(view), linePaint);
            lastX = centerX(view);
            lastY = centerY(view);
        }
        if (tracking) {
            // This trailing segment runs from the last joined cell to the finger and is drawn only
            // while tracking.
            canvas.drawLine(lastX, lastY, touchX, touchY, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to the parent.
        if (!touchable || adapter == null || depth <= 0) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every stroke starts from an empty grid, which also cancels any pending delayed
                // clear.
                clear();
                tracking = true;
                // Stops a scrolling parent from taking over the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                selectAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    selectAt(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    // Tracking is cleared before finishStroke so the finished stroke is drawn
                    // without the line to the finger.
                    tracking = false;
                    finishStroke();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped and nothing is reported to the listener.
                clear();
                break;
            default:
                break;
        }
        // Redrawing on every event lets the trailing line follow the finger.
        invalidate();
        return true;
    }

    private void selectAt(float x, float y) {
        int id = blockAt(x, y);
        // A cell can join only once per stroke.
        if (id < 0 || pattern.contains(id)) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A cell lying exactly between the last cell and this one is joined on the way.
            int last = pattern.get(pattern.size() - 1);
            int dRow = id / depth - last / depth;
            int dCol = id % depth - last % depth;
            // steps is the number of equal grid steps from last to id. gcd(0, n) is n, so along a
            // row or column every cell in between counts.
            int steps = gcd(Math.abs(dRow), Math.abs(dCol));
            for (int s = 1; s < steps; s++) {
                // This is the s-th point along the straight line; dRow / steps is exact because
                // steps divides it. From 0 to 8 on depth 3: dRow 2, dCol 2, steps 2, so s = 1
                // gives row 1, column 1, which is id 4. From 0 to 7, steps is 1 and nothing is
                // added.
                int between = (last / depth + dRow / steps * s) * depth + last % depth + dCol / steps * s;
                if (!pattern.contains(between)) {
                    addToPattern(between);
                }
            }
        }
        addToPattern(id);
    }

    private void addToPattern(int id) {
        if (!pattern.isEmpty()) {
            // The previous cell's arrow is turned towards the new cell. atan2, with y growing
            // down, gives -180 to 180; adding 360 and taking the remainder makes straight up (-90)
            // into 270.
            int last = pattern.get(pattern.size() - 1);
            View from = getChildAt(last);
            View to = getChildAt(id);
            double degrees = Math.toDegrees(Math.atan2(centerY(to) - centerY(from), centerX(to) - centerX(from)));
            ((GestureLockView) from).setArrow((int) Math.round((degrees + 360) % 360));
        }
        pattern.add(id);
        ((GestureLockView) getChildAt(id)).setLockerState(GestureLockView.LockerState.LOCKER_STATE_SELECTED);
        if (listener != null) {
            // Called once per joined cell, so a single move that also joins cells on the way
            // reports several lengths in a row.
            listener.onPatternProgress(pattern.size());
        }
    }

    /**
     * The cell whose inner circle (80% of the cell) holds the point, or -1.
     */
    private int blockAt(float x, float y) {
        // Points in the gaps or in a cell's corners select nothing. For a 280 px cell, only points
        // within 112 px of its centre count.
        float radius = blockSize * 0.4f;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            float dx = x - centerX(view), dy = y - centerY(view);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void finishStroke() {
        // A stroke that never reached a cell reports nothing and is not counted as a failure.
        if (pattern.isEmpty()) {
            return;
        }
        int[] entered = new int[pattern.size()];
        for (int i = 0; i < entered.length; i++) {
            entered[i] = pattern.get(i);
        }
        if (listener != null) {
            listener.onPatternEntered(entered);
        }
        // MODE_EDIT stops here, with no check, no count and no delayed clear. The stroke stays
        // until clear() or the next touch-down.
        if (mode != MODE_VERIFY) {
            return;
        }
        // Order and length both matter, and a null correct pattern never matches.
        boolean valid = Arrays.equals(entered, adapter.getCorrectPattern());
        if (!valid) {
            // The joined cells and the line turn to the error colour before the listener is told.
            setDisplayMode(DisplayMode.Wrong);
            failedAttempts++;
        }
        if (listener != null) {
            listener.onGestureEvent(valid);
        }
        // With a limit of 3, the third wrong stroke disables touches and calls onAttemptsExhausted
        // right after onGestureEvent(false). Touches stay off until setTouchable(true).
        if (!valid && failedAttempts >= adapter.getMaxAttempts()) {
            touchable = false;
            if (listener != null) {
                listener.onAttemptsExhausted();
            }
        }
        // Right and wrong strokes alike are wiped after CLEAR_DELAY_MS, including once attempts
        // are exhausted.
        postDelayed(clearRunnable, CLEAR_DELAY_MS);
    }

    private static float centerX(View view) {
        return (view.getLeft() + view.getRight()) / 2f;
    }

    private static float centerY(View view) {
        return (view.getTop() + view.getBottom()) / 2f;
    }

    /**
     * Euclid's algorithm, called here with non-negative arguments.
     */
    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
