/*
 * Delegate for ExpandableItemIndicator that inflates the same arrow layout as the animated
 * variant. It shows the state only by swapping between the expand-less and expand-more drawables,
 * with no rotation. init must run before setExpanded, which uses the image view that init finds.
 */
package com.melnotia.library.compat.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.melnotia.library.compat.R;

class StaticExpandableItemIndicator extends ExpandableItemIndicator.IndicatorDelegate {

    private AppCompatImageView arrowView;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator indicator) {
        View contents = LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator, indicator, true);
        arrowView = contents.findViewById(R.id.image_view);
    }

    @Override
    public void setExpanded(boolean expanded, boolean animate) {
        // ignore the animate param.
        @DrawableRes int icon = expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
        arrowView.setImageResource(icon);
    }
}
