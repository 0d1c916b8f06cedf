/*
 * A GridView that measures itself to the full height of all its rows, so it can sit inside a
 * scrolling parent. If a listener is set, it also reports touches that land outside any item. With
 * no listener, touch handling is the stock GridView behavior.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    private OnTouchInvalidPositionListener touchInvalidPositionListener;

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置不滚动* 重写该方法，即等同于设置了GridView大小确定
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size that fits. With AT_MOST, the grid is free to grow to the height of every row
        // instead of the parent's bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    public void setOnTouchInvalidPositionListener(
            OnTouchInvalidPositionListener listener) {
        touchInvalidPositionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchInvalidPositionListener == null) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            // A disabled grid still consumes the event when it is clickable or long-clickable,
            // which matches how a disabled View normally behaves.
            return isClickable() || isLongClickable();
        }
        int motionPosition = pointToPosition((int) event.getX(),
                (int) event.getY());
        // Touches between or past the items still pass through super so the grid's touch state
        // stays consistent. The return value comes from the listener, which receives only the
        // masked action code.
        if (motionPosition == INVALID_POSITION) {
            super.onTouchEvent(event);
            return touchInvalidPositionListener.onInvalidPositionTouch(event.getActionMasked());
        }

        // When the touch is on an item, down, up and cancel go to super. Moves are consumed here
        // without reaching super, so dragging from an item does not scroll the grid.
        if (event.getAction() != MotionEvent.ACTION_MOVE) {
            return super.onTouchEvent(event);
        }

        // 消费移动事件，不交给父类处理
        return true;
    }

    /**
     * The boolean the listener returns becomes onTouchEvent's result for that touch; returning
     * true consumes it.
     */
    public interface OnTouchInvalidPositionListener {
        /**
         * @return 是否要终端这个事件了
         */
        boolean onInvalidPositionTouch(int motionEvent);
    }

}
