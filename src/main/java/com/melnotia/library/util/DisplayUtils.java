package com.melnotia.library.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the context's screen, rounding to nearest.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
