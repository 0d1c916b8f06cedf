/*
 * Page holder for the ConvenientBanner library. createView builds one stretched ImageView and
 * keeps it in a field. UpdateUI later loads the item's banner image into that same view with
 * Glide, showing a default banner image while loading or on failure.
 */
package com.melnotia.emagic.yxbang.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;

public class HomeBannerViewHolder implements Holder<HomeBannerResponse.ListBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {

        imageView = new ImageView(context);
        // FIT_XY stretches the image to the view bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;


    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerResponse.ListBean bean) {
        // Takes its context from ContextHolder instead of the one passed in. It needs createView
        // to have run first on this holder, or imageView is still null.
        GlideImageLoader.with(ContextHolder.getContext()).load(GlideUrlUtils.toGlideUrl(bean.getBannerImg())).placeholder(R.mipmap.default_home_banner_image_big).error(R.mipmap.default_home_banner_image_big)
                .into(imageView);
    }

}
