/*
 * Shows the ViewAnimator child whose view id matches, scanning children in order, and reports the
 * showing child's id, or View.NO_ID when there is none.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose displayed child is chosen by the child's view id.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context) {
        super(context);
    }

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedChildId(int id) {
        // When that id is already showing, this returns before setDisplayedChild is called again.
        if (getDisplayedChildId() == id) {
            return;
        }
        // The first child carrying the id wins, so of two children with the same id the later one
        // is never shown.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with ID " + getResources().getResourceEntryName(id));
    }

    public int getDisplayedChildId() {
        // With no children, getDisplayedChild() is 0 and getChildAt(0) is null, so the result is
        // View.NO_ID.
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}
