package com.melnotia.library.util;

import android.content.Context;

/**
 * dp to px under the name the gesture lock screens use; same rounding as {@link DisplayUtils}.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
