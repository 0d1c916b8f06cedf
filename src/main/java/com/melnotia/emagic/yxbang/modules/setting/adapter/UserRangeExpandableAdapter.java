/*
 * Drives an ExpandableListView of regions: each group header shows a region name and an arrow, and
 * the single child row under it holds a four-column grid of that region's cities. The groups and
 * children lists are parallel, so children.get(i) holds the cities of groups.get(i). Tapping a
 * city flips its isSelected flag, restyles the cell, and adds or removes its rid in the
 * caller-supplied selectedRids list.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;

import java.util.List;

public class UserRangeExpandableAdapter extends BaseExpandableListAdapter {

    private List<UserRangeResponse.ListBean> groups;
    private List<List<UserRangeResponse.ListBean.CitylistBean>> children;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor stores the caller's reference directly, so city taps change the very list
     * the caller holds.
     */
    private List<String> selectedRids;

    public UserRangeExpandableAdapter(Context context, List<UserRangeResponse.ListBean> groups, List<List<UserRangeResponse.ListBean.CitylistBean>> children, List<String> selectedRids) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.selectedRids = selectedRids;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCityItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public UserRangeResponse.ListBean.CitylistBean getCityItem(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    public UserRangeResponse.ListBean getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports exactly one child row, because all of a region's cities go into one
        // RecyclerView grid rather than one list row per city.
        return 1;
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Reuses a recycled convertView by reading its holder from the view tag; otherwise it inflates
     * the header layout and caches its name and arrow views in a new holder.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ExpandableViewHolder();
            convertView = inflater.inflate(R.layout.channel_expandablelistview, null);
            holder.groupName = convertView.findViewById(R.id.channel_group_name);
            holder.arrowIcon = convertView.findViewById(R.id.channel_imageview_orientation);
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }

        if (isExpanded) {
            holder.arrowIcon.setImageResource(R.mipmap.arrow_down);
        } else {
            holder.arrowIcon.setImageResource(R.mipmap.arrow_right);
        }

        holder.groupName.setText(getGroupItem(groupPosition).getName());
        return convertView;
    }

    /**
     * Shared by getGroupView and getChildView and overwritten on each call, so it holds only the
     * holder of the most recently bound view.
     */
    ExpandableViewHolder holder;

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ExpandableViewHolder();
            convertView = inflater.inflate(R.layout.common_recycler_view, null);
            holder.recyclerView = convertView.findViewById(R.id.recycler_view);
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }
        // A new layout manager and CityListAdapter are built on every child bind, so a recycled
        // row always shows the current group's cities.
        List<UserRangeResponse.ListBean.CitylistBean> itemBeanList = children.get(groupPosition);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
        CityListAdapter cityListAdapter = new CityListAdapter(itemBeanList);
        // Casting the tapped view to TextView requires the city cell layout's root to be that
        // TextView.
        cityListAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserRangeResponse.ListBean.CitylistBean bean = ((CityListAdapter) adapter).getItem(position);
            TextView textView = (TextView) view;
            if (bean != null) {
                // Only "N" counts as unselected here, so a city whose flag is null is displayed
                // unselected, yet its first tap goes to the else branch, setting "N" and removing
                // its rid. The restyling matches CityListAdapter.bindItem, so the cell is not
                // rebound.
                if ("N".equals(bean.getIsSelected())) {
                    textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorAccent));
                    textView.getPaint().setFakeBoldText(true);
                    bean.setIsSelected("Y");
                    selectedRids.add(bean.getRid());
                } else {
                    textView.setTextColor(textView.getContext().getResources().getColor(R.color.textColorSecondary));
                    textView.getPaint().setFakeBoldText(false);
                    bean.setIsSelected("N");
                    // remove(Object) drops only the first matching rid, found by equals.
                    selectedRids.remove(bean.getRid());
                }
            }

        });
        holder.recyclerView.setAdapter(cityListAdapter);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable at the list level; city taps are handled by the inner
        // grid's item click listener instead.
        return false;
    }

    static class ExpandableViewHolder {
        ImageView arrowIcon;
        TextView groupName;
        RecyclerView recyclerView;
    }

    public List<String> getSelectedRids() {
        return selectedRids;
    }
}
