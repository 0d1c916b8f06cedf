/*
 * SwipeRefreshLayout that stops intercepting a gesture once it turns mainly horizontal, so
 * horizontally scrolling children keep it instead of triggering the refresh. onInterceptTouchEvent
 * records the down point, flags the gesture on the first move past the touch slop that is wider
 * than tall, and clears the flag when the gesture ends or is cancelled.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class XTSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Distance in pixels a finger must travel before a move counts as a swipe, scaled for the
     * device.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean horizontalSwipe;

    public XTSwipeRefreshLayout(Context context) {
        super(context);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public XTSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                horizontalSwipe = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // once a horizontal swipe is detected, leave the gesture to the children
                if (!horizontalSwipe) {
                    float y = ev.getY();
                    float x = ev.getX();
                    float yDiff = Math.abs(y - downY);
                    float xDiff = Math.abs(x - downX);
                    // Both tests are needed. With a slop of 8, a move of 20 across and 5 down is
                    // horizontal, while 20 across and 30 down is not and stays with the refresh
                    // handling.
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        horizontalSwipe = true;
                        return false;
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                horizontalSwipe = false;
                break;
        }
        // Events that are not part of a horizontal swipe go to the standard SwipeRefreshLayout
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
