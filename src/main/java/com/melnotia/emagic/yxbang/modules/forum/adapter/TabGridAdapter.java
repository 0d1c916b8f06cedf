/*
 * Backs a grid of circle tabs, each cell showing a tag's name and icon and reporting taps to a
 * TabClickListener. getView recycles cells through a holder kept in the view's tag, and bindTab
 * fills the holder. setTabs swaps the whole list and tells the grid to redraw.
 */
package com.melnotia.emagic.yxbang.modules.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.CircleTabResponse;

import java.util.List;

public class TabGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CircleTabResponse.ListBean> tabs;
    private Context context;

    public interface TabClickListener {
        /**
         * Receives the tab's interaction flag as given, its numeric tag id rendered as a string,
         * and its display name.
         */
        void onTabClick(String isInteraction, String tag, String taName);
    }

    protected class TabViewHolder {
        private RelativeLayout container;
        private ImageView icon;
        private TextView label;

        public TabViewHolder(View itemView) {
            container= itemView.findViewById(R.id.id_tab_item);
            icon=itemView.findViewById(R.id.id_tab_icon);
            label=itemView.findViewById(R.id.tab_name);
        }
    }

    /**
     * Stores the list reference as passed; getCount and getTab read it directly.
     */
    public TabGridAdapter(Context context, List<CircleTabResponse.ListBean> tabs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tabs = tabs;
    }

    private TabClickListener clickListener;

    @Override
    public int getCount() {
        return tabs.size();
    }

    public CircleTabResponse.ListBean getTab(int positon) {
        return tabs.get(positon);
    }

    @Override
    public Object getItem(int i) {
        return getTab(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the grid offers no recycled view; a reused view already holds its
        // TabViewHolder.
        if(convertView==null){
            convertView =inflater.inflate(R.layout.layout_tabgird_item,null);
            convertView.setTag(new TabViewHolder(convertView));
        }

        bindTab(getTab(position),(TabViewHolder)convertView.getTag());

        return convertView;
    }

    private void bindTab(CircleTabResponse.ListBean item, TabViewHolder holder) {
        // Kept as an int and turned into text only when tapped, so id 12 is reported as "12".
        int tag = item.getTagId();
        holder.label.setText(item.getTagName());

        String imgPath = item.getTagImg();
        // The icon path goes through GlideUrlUtils.iconUrl, and the default circle drawable is
        // shown while loading and on error.
        GlideImageLoader.with(ContextHolder.getContext())
                .loadUrl(GlideUrlUtils.iconUrl(imgPath))
                .placeholder(R.drawable.morencircle)
                .error(R.drawable.morencircle)
                .into(holder.icon);

        // Each bind installs a new listener, so a recycled cell reports the tab it now shows.
        // clickListener is called without a null check, so it must be set before any tap.
        holder.container.setOnClickListener((v) -> {
            clickListener.onTabClick(item.getIsInteraction(), String.valueOf(tag), item.getTagName());
        });

    }

    /**
     * Replaces the list reference and notifies the grid, so getCount and getView see the new tabs.
     */
    public void setTabs(List<CircleTabResponse.ListBean> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setClickListener(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
