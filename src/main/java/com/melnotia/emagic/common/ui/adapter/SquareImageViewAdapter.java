/*
 * Shows a list of image paths as square cells, each an image view whose height is measured from
 * its width. Cells are created with a placeholder image and center-crop scaling, and binding loads
 * the path's OSS download URL into the cell through Glide. The list is kept as passed in, so later
 * edits by the caller change what getCount and binding see.
 */
package com.melnotia.emagic.common.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.adapter.TemplateAdapter;

import java.util.List;

public class SquareImageViewAdapter extends TemplateAdapter {
    private final List<String> items;

    public SquareImageViewAdapter(Context context, @NonNull List<String> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemPath(position);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as does every other
     * position lookup here.
     */
    public String getItemPath(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(LayoutInflater inflater, int position, ViewGroup parent) {
        SquareImageView view = new SquareImageView(parent.getContext());
        view.setImageResource(R.mipmap.ic_launcher);   //设置默认图片
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void bindView(Object item, int position, View view) {
        bindImage((String) item, position, view);
    }

    public void bindImage(String path, int position, View view) {
        // Ignores the path argument and reads items at position instead, so the entry loaded is
        // always the one at that position.
        Glide.with(getContext()).load(GlideUrlUtils.getOssDownloadUrl(items.get(position))).into((SquareImageView) view);
    }

    public static class SquareImageView extends AppCompatImageView {
        public SquareImageView(Context context) {
            super(context);
        }

        public SquareImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        // Height follows the width so the image stays square
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec for both dimensions means an exact width of 200px also yields
            // a 200px height.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
