package com.melnotia.emagic.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. show and showToast do the same thing.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}
