package com.melnotia.emagic.common.utils;

import android.content.Context;

/**
 * Relative time text, the same as {@link DateFormatUtil#formatFuzzyTime}.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String formatFuzzyTime(Context context, String time) {
        return DateFormatUtil.formatFuzzyTime(context, time);
    }
}
