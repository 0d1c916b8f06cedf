/*
 * Stores an unlock pattern as comma-separated ints in the "gesture_lock" private preferences,
 * reads it back into an int array, and removes it. Every method reaches the preferences through
 * the application context. save and loadSavedPattern must agree on the format: {0,4,8} is stored
 * as "0,4,8" and parsed back into the same three ints.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the user's unlock pattern (cell ids in drawing order) in private preferences.
 */
public class GestureLockChecker {
    private static final String PREFS_NAME = "gesture_lock";
    private static final String KEY_PATTERN = "pattern";

    private GestureLockChecker() {
    }

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so the same preferences file is used whatever
        // Context the caller passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void save(int[] pattern, Context context) {
        StringBuilder builder = new StringBuilder();
        // A null pattern writes an empty string, which loadSavedPattern then reads as no pattern
        // set.
        for (int i = 0; pattern != null && i < pattern.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(pattern[i]);
        }
        prefs(context).edit().putString(KEY_PATTERN, builder.toString()).apply();
    }

    /**
     * The saved pattern, or an empty array when none is set.
     */
    public static int[] loadSavedPattern(Context context) {
        String saved = prefs(context).getString(KEY_PATTERN, "");
        // Covers both a missing key (the default "") and an empty pattern that was saved.
        if (TextUtils.isEmpty(saved)) {
            return new int[0];
        }
        String[] parts = saved.split(",");
        int[] pattern = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A part that is not an int makes parseInt throw NumberFormatException out of this
            // method.
            pattern[i] = Integer.parseInt(parts[i]);
        }
        return pattern;
    }

    public static void clearGestureLock(Context context) {
        // apply writes to disk in the background, but a loadSavedPattern right afterwards already
        // sees the removal through the in-memory preferences.
        prefs(context).edit().remove(KEY_PATTERN).apply();
    }
}
