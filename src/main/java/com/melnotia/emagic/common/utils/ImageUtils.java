package com.melnotia.emagic.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;

/**
 * Loads a user's photo as a circle, with the default user image while loading and on failure.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void loadUserImage(Context context, ImageView imageView, String photoUrl) {
        GlideImageLoader.with(context)
                .load(GlideUrlUtils.buildUrl(photoUrl))
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(imageView);
    }
}
