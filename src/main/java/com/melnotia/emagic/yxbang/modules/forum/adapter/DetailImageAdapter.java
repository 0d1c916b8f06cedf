/*
 * Feeds a list of image URLs to an AdapterView, one inflated cell per URL. Each image is loaded
 * through GlideUrlUtils.detailUrl, with a placeholder shown while loading and on error. Cells are
 * recycled through a holder kept in the view's tag. Each bind attaches a throttled click handler
 * that passes the whole list and the cell's index to the optional ImageClickListener.
 */
package com.melnotia.emagic.yxbang.modules.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

public class DetailImageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ImageClickListener clickListener;

    public interface ImageClickListener {
        void onImageClick(ArrayList<String> images, int position);
    }

    public DetailImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    /**
     * Field initialisers run before the constructor body, so the list passed to the constructor
     * replaces this empty default.
     */
    private List<String> images = new ArrayList<>();

    @Override
    public int getCount() {
        return images.size();
    }

    public String getImageUrl(int i) {
        return images.get(i);
    }

    @Override
    public Object getItem(int i) {
        return getImageUrl(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates only when no recycled view is offered; a reused view already carries its
        // ImageViewHolder in its tag.
        if(view==null){
            view =inflater.inflate(R.layout.layout_detail_img,null);
            view.setTag(new ImageViewHolder(view));
        }

        bindImage(getImageUrl(i),(ImageViewHolder) view.getTag(),i);

        return view;
    }

    private void bindImage(String item, ImageViewHolder holder,int i) {
        // The cast requires the constructor's list to be an ArrayList. The listener receives this
        // same list object, not a copy.
        ArrayList<String> list_ = (ArrayList<String>) images;

        GlideImageLoader.with(context)
                .loadUrl(GlideUrlUtils.detailUrl(item))
                .placeholder(R.mipmap.default_shop_detail_image)
                .error(R.mipmap.default_shop_detail_image)
                .into(holder.imageView);

        // Clicks go through ViewClicks' throttle with the value 1000. clickListener is read when a
        // click arrives, so a listener set later still applies, and a null listener makes the
        // click do nothing.
        ViewClicks.clicksThrottled(holder.imageView, 1000, (view) -> {
            if(clickListener!=null){
                clickListener.onImageClick(list_,i);

            }
        });
    }


    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Caches the single ImageView lookup, so findViewById runs once per inflated cell.
     */
    protected class ImageViewHolder {
        private ImageView imageView;

        public ImageViewHolder(View view) {
            imageView=view.findViewById(R.id.id_img_detail);
        }
    }
}
