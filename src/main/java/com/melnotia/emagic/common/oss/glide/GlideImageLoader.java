package com.melnotia.emagic.common.oss.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for image loads: with(context) ties the loads to that context's lifecycle, as
 * Glide.with does.
 */
public final class GlideImageLoader {

    private GlideImageLoader() {
    }

    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
