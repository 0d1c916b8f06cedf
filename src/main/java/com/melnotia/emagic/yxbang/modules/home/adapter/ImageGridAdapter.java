/*
 * Backs a grid of images with one cell per URL string. Each URL goes through OssService.buildUrl
 * and is loaded with GlideImageLoader, using one placeholder for both loading and errors. getView
 * inflates a cell only when no recycled view is given, and stores an ImageGridViewHolder in the
 * view's tag so recycled cells reuse the ImageView already found.
 */
package com.melnotia.emagic.yxbang.modules.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

  private List<String> urls = new ArrayList<>();
  private Context context;
  private LayoutInflater inflater;

  public ImageGridAdapter(Context context, List<String> imageUrls){
    this.context = context;
    inflater = LayoutInflater.from(context);
    // The given list replaces the empty default and is used as it is; it must be non-null because
    // getCount calls size on it.
    urls = imageUrls;
  }

  @Override public int getCount() {
    return urls.size();
  }

  public String getUrl(int i){
    return urls.get(i);
  }

  @Override public Object getItem(int i) {
    return getUrl(i);
  }

  @Override public long getItemId(int i) {
    // The position is used as the id, so an item's id changes if the list is reordered.
    return i;
  }

  @Override public View getView(int position, View convertView, ViewGroup viewGroup) {

    if(convertView == null){
      convertView = inflater.inflate(R.layout.item_market_img_grid, null);
      convertView.setTag(new ImageGridViewHolder(convertView));
    }

    String url = getUrl(position);
    ImageGridViewHolder holder = (ImageGridViewHolder) convertView.getTag();
    loadImage(url, holder, position);

    return convertView;
  }

  private void loadImage(String url, ImageGridViewHolder holder, int position){
    // Images load with the context from ContextHolder rather than the context stored in this
    // adapter.
    GlideImageLoader.with(ContextHolder.getContext())
        .load(OssService.buildUrl(url))
        .placeholder(R.mipmap.default_integral_list_image)
        .error(R.mipmap.default_integral_list_image)
        .into(holder.imageView);
  }

  protected class ImageGridViewHolder {
    private ImageView imageView;

    public ImageGridViewHolder(View view){
      // The ImageView is looked up by id once per newly inflated cell.
      imageView = view.findViewById(R.id.id_no_scroll_gridview);
    }
  }
}
