package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melnotia.emagic.yxbang.data.entities.response.CommunityGroupEntity;
import com.melnotia.emagic.yxbang.data.entities.response.CommunityResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down with the cities on the left and the communities of the chosen city on the right.
 * Picking a community reports it (its position in that city's list) and closes the popup;
 * getCityPosition tells which city it belongs to.
 */
public class ZoneFilterPopup extends PopupWindow {

    private final ArrayAdapter<String> cityAdapter;
    private final ArrayAdapter<String> communityAdapter;
    private List<CommunityGroupEntity> zoneList = new ArrayList<>();
    private int cityPosition;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ZoneFilterPopup(int width, int height, Context context) {
        super(width, height);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        ListView cityView = new ListView(context);
        ListView communityView = new ListView(context);
        root.addView(cityView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        root.addView(communityView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f));

        cityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        communityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        cityView.setAdapter(cityAdapter);
        communityView.setAdapter(communityAdapter);
        cityView.setOnItemClickListener((parent, view, position, id) -> showCity(position));
        communityView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
            dismiss();
        });
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces the cities and shows the communities of the city chosen last (the first city when
     * that one is gone).
     */
    public void setZoneList(List<CommunityGroupEntity> zoneList) {
        this.zoneList = zoneList == null ? new ArrayList<>() : zoneList;
        cityAdapter.clear();
        for (CommunityGroupEntity group : this.zoneList) {
            cityAdapter.add(group.getCityName());
        }
        showCity(cityPosition < this.zoneList.size() ? cityPosition : 0);
    }

    private void showCity(int position) {
        cityPosition = position;
        communityAdapter.clear();
        if (position < zoneList.size() && zoneList.get(position).getCommunityChildList() != null) {
            for (CommunityResponse.Community community : zoneList.get(position).getCommunityChildList()) {
                communityAdapter.add(community.getCommunityname());
            }
        }
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
