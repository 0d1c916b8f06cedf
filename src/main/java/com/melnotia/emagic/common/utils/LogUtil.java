package com.melnotia.emagic.common.utils;

import android.util.Log;

/**
 * Log lines for errors shown to the user and for tagged debug output.
 */
public final class LogUtil {
    private static final String TAG = "emagic";

    private LogUtil() {
    }

    /**
     * Logs the message that is shown to the user together with the error behind it.
     */
    public static void logError(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, message);
    }
}
