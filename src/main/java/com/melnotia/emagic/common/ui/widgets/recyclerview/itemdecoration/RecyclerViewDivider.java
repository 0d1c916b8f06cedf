/*
 * Reserves room for a divider beside each item of a RecyclerView that lays items out in one
 * direction, then paints it there. getItemOffsets and onDraw use the same test for which edges of
 * an item get a divider, and both take the divider's thickness from size(). The public
 * constructors lead into one private constructor, which checks orientation and sets every field,
 * so nothing changes after construction.
 */
package com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the items of a linear list. orientation is LinearLayoutManager.VERTICAL
 * (1, dividers below items) or HORIZONTAL (0, dividers right of items). The divider before the
 * first item and after the last one are drawn only when asked for. Without a drawable the theme's
 * list divider is used.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;

    public RecyclerViewDivider(Context context, int orientation, boolean showFirstDivider, boolean showLastDivider) {
        // themeDivider can yield null when the theme has no listDivider; size() then returns 0, so
        // no offsets are reserved and onDraw returns at once.
        this(context, orientation, themeDivider(context), showFirstDivider, showLastDivider);
    }

    public RecyclerViewDivider(Context context, int orientation, @DrawableRes int drawableId,
                               boolean showFirstDivider, boolean showLastDivider) {
        this(context, orientation, ContextCompat.getDrawable(context, drawableId), showFirstDivider, showLastDivider);
    }

    private RecyclerViewDivider(Context context, int orientation, Drawable divider,
                                boolean showFirstDivider, boolean showLastDivider) {
        // Any other value throws here, before a field is assigned.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.divider = divider;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    private static Drawable themeDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // A vertical list stacks dividers, so thickness is the height; a drawable with no
        // intrinsic size reports -1, which the max turns into 0.
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(size, 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets; outRect is left as RecyclerView passed
        // it in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int size = size();
        int before = (position == 0 && showFirstDivider) ? size : 0;
        // Example with 5 items and showLastDivider false: positions 0 to 3 get size after them and
        // position 4 gets 0; position 0 also gets size before it only if showFirstDivider is set.
        int after = (position < count - 1 || showLastDivider) ? size : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        // Returning on zero also covers a null divider, so divider is never drawn when it is null.
        if (size == 0) {
            return;
        }
        int count = state.getItemCount();
        // Only attached children are visited, so dividers are painted just for items currently
        // laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft();
                // The divider spans the list's width inside its padding, not just the child's
                // width.
                int right = parent.getWidth() - parent.getPaddingRight();
                if (position == 0 && showFirstDivider) {
                    // The first divider ends just above the child's top margin and reaches size
                    // pixels upward.
                    int bottom = child.getTop() - params.topMargin;
                    divider.setBounds(left, bottom - size, right, bottom);
                    divider.draw(canvas);
                }
                if (position < count - 1 || showLastDivider) {
                    // The trailing divider starts below the bottom margin and covers the size
                    // pixels reserved in getItemOffsets.
                    int top = child.getBottom() + params.bottomMargin;
                    divider.setBounds(left, top, right, top + size);
                    divider.draw(canvas);
                }
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && showFirstDivider) {
                    // Mirrors the vertical case: the leading divider ends left of the left margin
                    // and reaches size pixels leftward.
                    int right = child.getLeft() - params.leftMargin;
                    divider.setBounds(right - size, top, right, bottom);
                    divider.draw(canvas);
                }
                if (position < count - 1 || showLastDivider) {
                    int left = child.getRight() + params.rightMargin;
                    divider.setBounds(left, top, left + size, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }
}
