/*
 * Wraps Glide's RequestBuilder so that load and the option shortcuts all return this same typed
 * builder. Callers can then chain placeholder, error and crop calls without casts. GlideRequests
 * creates one from a RequestManager's drawable builder.
 */
package com.melnotia.emagic.common.oss.glide;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * A Glide request builder that also takes the common options directly (placeholder, error, crop),
 * so a load reads as one chain ending in into(...).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        // Builds a request for transcodeClass from the state of the given builder.
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The cast works because apply hands back this same builder. Each shortcut merges one
        // option into those already set.
        return (GlideRequest<TranscodeType>) apply(RequestOptions.placeholderOf(resourceId));
    }

    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) apply(RequestOptions.errorOf(resourceId));
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) apply(RequestOptions.centerCropTransform());
    }

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) apply(RequestOptions.circleCropTransform());
    }
}
