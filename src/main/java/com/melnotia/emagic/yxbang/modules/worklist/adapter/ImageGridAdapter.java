/*
 * Backs a grid of image URLs with classic BaseAdapter view recycling. getView inflates a cell only
 * when no view is recycled, keeps an ImageGridViewHolder in the view's tag, and then calls
 * bindImage. bindImage loads the URL with Glide placeholders and attaches a throttled click. A tap
 * passes the whole URL list and the tapped index to the listener registered through
 * setOnImageClickListener.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument. getCount calls images.size(), so passing a null list
     * makes the grid throw a NullPointerException as soon as it asks for the count.
     */
    private List<String> images = new ArrayList<>();

    protected class ImageGridViewHolder {
        private ImageView imageView;

        public ImageGridViewHolder(View convertView) {
            // Looks up the image view once per inflated cell, so reused cells skip the
            // findViewById lookup.
            this.imageView = convertView.findViewById(R.id.id_no_scroll_gridview);
        }

    }

    @Override
    public Object getItem(int position) {
        return getImage(position);
    }

    public ImageGridAdapter(Context context, List<String> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public String getImage(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id does not follow an image if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated without a parent, and the holder is stored as the tag. Later
            // calls with this convertView skip straight to binding.
            convertView = inflater.inflate(R.layout.item_market_img_grid, null);
            ImageGridViewHolder holder = new ImageGridViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Binds on every call, including reused cells, so the image and click target always match
        // the current position.
        bindImage(getImage(position), (ImageGridViewHolder) convertView.getTag(), position);
        return convertView;
    }


    private void bindImage(String url, ImageGridViewHolder holder, int index) {

        // Loads through ContextHolder's context rather than the stored context field. The same
        // placeholder image covers both loading and failure.
        GlideImageLoader.with(ContextHolder.getContext())
                .load(url)
                .placeholder(R.mipmap.default_integral_list_image)
                .error(R.mipmap.default_integral_list_image)
                .into(holder.imageView);
        // The list given to the constructor must be an ArrayList, or this cast throws
        // ClassCastException whenever a cell binds.
        ArrayList<String> imgs = (ArrayList<String>) images;
        // throttled click, at most one per second
        ViewClicks.clicksThrottled(holder.imageView, 1000L, v -> {
            // The listener is read when the tap happens, not when the cell binds, so setting it
            // after the grid is shown still takes effect.
            if (listener != null) {
                listener.onImageClick(imgs, index);
            }
        });
    }

    private OnImageClickListener listener;

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        /**
         * Receives the full URL list plus the tapped index. For example, tapping the third cell of
         * five passes position 2.
         */
        void onImageClick(ArrayList<String> images, int position);
    }

}
