package com.melnotia.library.compat.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * One cell of a GestureLock. Subclasses draw the cell for its state, and the arrow that points to
 * the next cell of the pattern (drawn pointing up; the canvas is turned towards the next cell).
 */
public abstract class GestureLockView extends View {

    public enum LockerState {
        LOCKER_STATE_NORMAL, LOCKER_STATE_SELECTED, LOCKER_STATE_ERROR
    }

    /**
     * No arrow.
     */
    public static final int NO_ARROW = -1;

    private LockerState lockerState = LockerState.LOCKER_STATE_NORMAL;
    private int arrowDegrees = NO_ARROW;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LockerState getLockerState() {
        return lockerState;
    }

    public void setLockerState(LockerState state) {
        this.lockerState = state;
        invalidate();
    }

    /**
     * Direction of the arrow in degrees, 0 pointing right and 90 down, or NO_ARROW.
     */
    public void setArrow(int degrees) {
        this.arrowDegrees = degrees;
        invalidate();
    }

    public int getArrow() {
        return arrowDegrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLockerState(lockerState, canvas);
        if (arrowDegrees != NO_ARROW && lockerState != LockerState.LOCKER_STATE_NORMAL) {
            canvas.save();
            canvas.rotate(arrowDegrees + 90, getWidth() / 2f, getHeight() / 2f);
            drawArrow(canvas);
            canvas.restore();
        }
    }

    protected abstract void drawLockerState(LockerState lockerState, Canvas canvas);

    protected abstract void drawArrow(Canvas canvas);
}
