/*
 * Plays a single 500 ms pulse that scales a TextView from its normal size to 120% about its own
 * centre.
 */
package com.melnotia.emagic.yxbang.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class ViewAnimUtils {
    public static void startPulseAnimation(final Context context, final TextView viewToAnim) {
        AnimationSet animationSet = new AnimationSet(true);
        // 中心点类型为相对自身，0.5 表示视图中心
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        // Without fillAfter, the view returns to its normal size when the animation ends.
        viewToAnim.startAnimation(animationSet);

    }
}
