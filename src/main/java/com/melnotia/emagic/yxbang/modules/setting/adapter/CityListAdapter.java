/*
 * Displays one region's cities as text cells in channel_gridview_item, with convert forwarding
 * each city to bindItem. Each cell shows the city name, and its colour and bold weight follow the
 * city's isSelected flag. UserRangeExpandableAdapter applies the same styling directly when a cell
 * is tapped.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<UserRangeResponse.ListBean.CitylistBean, BaseViewHolder> {
    public CityListAdapter(@Nullable List<UserRangeResponse.ListBean.CitylistBean> data) {
        super(R.layout.channel_gridview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserRangeResponse.ListBean.CitylistBean listBean) {
        bindItem(baseViewHolder, listBean);
    }

    protected void bindItem(BaseViewHolder holder, UserRangeResponse.ListBean.CitylistBean listBean) {
        TextView textView = holder.getView(R.id.channel_gridview_item);
        textView.setText(listBean.getName());

        // Only "Y" counts as selected. "N", null or anything else gets the secondary colour and
        // normal weight, so rebinding a recycled cell always resets both colour and weight.
        if ("Y".equals(listBean.getIsSelected())) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.colorAccent));
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.textColorSecondary));
            textView.getPaint().setFakeBoldText(false);
        }

    }
}
