/*
 * Delegate for ExpandableItemIndicator, annotated for Lollipop and later, that inflates one arrow
 * image into the indicator and shows the expanded state either as a 200 ms rotation or as an
 * immediate drawable swap. init must run before setExpanded, because setExpanded uses the
 * arrowView that init finds in the inflated layout.
 */
package com.melnotia.library.compat.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.melnotia.library.compat.R;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class AnimatedExpandableItemIndicator extends ExpandableItemIndicator.IndicatorDelegate {

    private AppCompatImageView arrowView;

    @Override
    public void init(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator indicator) {
        // Passing true attaches the layout to the indicator and returns the indicator itself, so
        // the image is looked up among the indicator's children.
        View contents = LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator, indicator, true);
        arrowView = contents.findViewById(R.id.image_view);
    }

    @Override
    public void setExpanded(boolean expanded, boolean animate) {
        ObjectAnimator animator;
        // The animated path rotates the collapsed arrow. The immediate path changes the
        // drawable and resets the rotation to 0.
        if (animate) {
            if (expanded) {
                // Expanding turns the arrow from 0 to 180 degrees and collapsing runs the same
                // turn in reverse, both over 200 ms.
                animator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f).setDuration(200);
            } else {
                animator = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 0f).setDuration(200);
            }
            arrowView.setImageResource(R.drawable.ic_expand_more);
            animator.start();
        } else {
            @DrawableRes int icon = expanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
            arrowView.setImageResource(icon);
            arrowView.setRotation(0f);
        }
    }
}
