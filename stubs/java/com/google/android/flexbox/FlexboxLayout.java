// Stand-in for google flexbox-layout (support-library version): not served by Maven Central; a small working replacement.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row layout that lays its children left to right in the order of their LayoutParams.order,
 * wrapping to a new line when a child no longer fits (with FlexWrap.WRAP). A child with a flex
 * basis percent of 0..1 is that fraction of the layout's inner width; otherwise its own width is
 * used. Each line is as tall as its tallest child, children sit at its top and lines stack from
 * the top (the FLEX_START alignments). A child wider than the line shrinks to it when its
 * flexShrink is above 0; leftover space on a line is shared among children by flexGrow.
 */
public class FlexboxLayout extends ViewGroup {
    private int flexWrap = FlexWrap.NOWRAP;
    private int alignItems = AlignItems.FLEX_START;
    private int alignContent = AlignContent.FLEX_START;

    private final List<List<View>> lines = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    /**
     * The value is only stored: onMeasure and onLayout never read alignItems or alignContent. So
     * whatever is set, children always sit at the top of their line and lines stack from the top,
     * unlike the library, which applies the chosen alignment.
     */
    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    public void setAlignContent(int alignContent) {
        this.alignContent = alignContent;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int innerWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean boundedWidth = widthMode != MeasureSpec.UNSPECIFIED;

        lines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int widest = 0;
        for (View child : orderedChildren()) {
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureItem(child, lp, innerWidth, boundedWidth, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            if (flexWrap != FlexWrap.NOWRAP && boundedWidth && !line.isEmpty() && lineWidth + childWidth > innerWidth) {
                widest = Math.max(widest, lineWidth);
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += childWidth;
        }
        if (!line.isEmpty()) {
            widest = Math.max(widest, lineWidth);
            lines.add(line);
        }

        int totalHeight = 0;
        for (List<View> items : lines) {
            if (boundedWidth) {
                growItems(items, innerWidth, heightMeasureSpec);
            }
            totalHeight += lineHeight(items);
        }

        int width = boundedWidth && widthMode == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    private void measureItem(View child, LayoutParams lp, int innerWidth, boolean boundedWidth, int heightMeasureSpec) {
        int childWidthSpec;
        if (boundedWidth && lp.flexBasisPercent >= 0) {
            int basis = Math.round(innerWidth * lp.flexBasisPercent) - lp.leftMargin - lp.rightMargin;
            childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(basis, 0), MeasureSpec.EXACTLY);
        } else {
            childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(innerWidth, 0),
                    boundedWidth ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
        }
        int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
        child.measure(childWidthSpec, childHeightSpec);
        // Shrinking only narrows a single child that is wider than the whole line down to that
        // width. Unlike the library, a NOWRAP line whose children together overflow is left
        // overflowing rather than shrunk by flexShrink.
        if (boundedWidth && lp.flexShrink > 0) {
            int room = innerWidth - lp.leftMargin - lp.rightMargin;
            if (child.getMeasuredWidth() > room) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(room, 0), MeasureSpec.EXACTLY), childHeightSpec);
            }
        }
    }

    private void growItems(List<View> items, int innerWidth, int heightMeasureSpec) {
        int used = 0;
        float totalGrow = 0;
        for (View child : items) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            totalGrow += Math.max(lp.flexGrow, 0);
        }
        int free = innerWidth - used;
        if (free <= 0 || totalGrow <= 0) {
            return;
        }
        for (View child : items) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.flexGrow > 0) {
                int width = child.getMeasuredWidth() + Math.round(free * lp.flexGrow / totalGrow);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec,
                                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            }
        }
    }

    private static int lineHeight(List<View> items) {
        int height = 0;
        for (View child : items) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (List<View> items : lines) {
            int left = getPaddingLeft();
            for (View child : items) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left = childLeft + child.getMeasuredWidth() + lp.rightMargin;
            }
            top += lineHeight(items);
        }
    }

    private List<View> orderedChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        // A stable sort: children with the same order keep the order they were added in.
        Collections.sort(children, (a, b) -> Integer.compare(
                ((LayoutParams) a.getLayoutParams()).order, ((LayoutParams) b.getLayoutParams()).order));
        return children;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * A child's place in the flex line: order, flex grow and shrink, and flex basis percent (a
     * fraction 0..1 of the layout's width; -1, the default, means the child's own width).
     */
    public static class LayoutParams extends MarginLayoutParams {
        public static final int ORDER_DEFAULT = 1;
        public static final float FLEX_GROW_DEFAULT = 0f;
        public static final float FLEX_SHRINK_DEFAULT = 1f;
        public static final float FLEX_BASIS_PERCENT_DEFAULT = -1f;

        private int order = ORDER_DEFAULT;
        private float flexGrow = FLEX_GROW_DEFAULT;
        private float flexShrink = FLEX_SHRINK_DEFAULT;
        private float flexBasisPercent = FLEX_BASIS_PERCENT_DEFAULT;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            order = source.order;
            flexGrow = source.flexGrow;
            flexShrink = source.flexShrink;
            flexBasisPercent = source.flexBasisPercent;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public float getFlexGrow() {
            return flexGrow;
        }

        public void setFlexGrow(float flexGrow) {
            this.flexGrow = flexGrow;
        }

        public float getFlexShrink() {
            return flexShrink;
        }

        public void setFlexShrink(float flexShrink) {
            this.flexShrink = flexShrink;
        }

        public float getFlexBasisPercent() {
            return flexBasisPercent;
        }

        public void setFlexBasisPercent(float flexBasisPercent) {
            this.flexBasisPercent = flexBasisPercent;
        }
    }
}
