package com.melnotia.emagic.common.oss.glide;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * The same entry point as {@link GlideImageLoader}, under Glide's default name.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(@NonNull Context context) {
        return GlideImageLoader.with(context);
    }
}
