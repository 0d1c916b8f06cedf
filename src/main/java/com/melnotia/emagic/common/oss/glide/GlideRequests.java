package com.melnotia.emagic.common.oss.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.RequestManager;

/**
 * Starts drawable loads on one RequestManager; every load returns a {@link GlideRequest}.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    GlideRequests(@NonNull RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * model may be a url, a Uri, a GlideUrl, a File or a resource id.
     */
    public GlideRequest<Drawable> load(Object model) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(model);
    }

    /**
     * Loads a url built by {@link GlideUrlUtils}.
     */
    public GlideRequest<Drawable> loadUrl(String url) {
        return load(url);
    }
}
