/*
 * Picks an IndicatorDelegate by API level in the constructor: the animated one from Lollipop on,
 * the static one before. It hands this view to the delegate's init, and setExpandedState forwards
 * each call to that delegate.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The expand/collapse arrow of a group row. From Lollipop on the arrow rotates; before that its
 * image is swapped.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * The contract both implementations follow: init runs once from the constructor with this
     * view, and setExpanded runs on each later state change.
     */
    abstract static class IndicatorDelegate {
        public abstract void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator indicator);

        public abstract void setExpanded(boolean expanded, boolean animate);
    }

    private IndicatorDelegate delegate;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate = new AnimatedExpandableItemIndicator();
        } else {
            delegate = new StaticExpandableItemIndicator();
        }
        // Runs only after delegate is assigned, so the delegate can build its content inside this
        // view before any setExpandedState call.
        delegate.init(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean expanded, boolean animate) {
        delegate.setExpanded(expanded, animate);
    }
}
