/*
 * Lists the user's market items as checkboxes and records the checked ones in two lists, marketId
 * as a string and product name. Callers read these through the getters. The selection lives in the
 * adapter rather than in the items, so a row re-bound after scrolling shows its earlier state.
 */
package com.melnotia.emagic.yxbang.modules.market.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SelectMyGoodsAdapter
 * @Description: 选择我发布的商品
 */
public class SelectMyGoodsAdapter extends BaseQuickAdapter<MarketListResponse.ListBean, BaseViewHolder> {

    /**
     * An id and its name are added and removed together, in the order the boxes are toggled.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();


    @Override
    protected void convert(BaseViewHolder helper, MarketListResponse.ListBean item) {
        bindSelectItem(helper, item);
    }

    /**
     * 默认单个条目布局
     *
     * @params data 条目的数据
     **/
    public SelectMyGoodsAdapter(@Nullable List<MarketListResponse.ListBean> data) {
        super(R.layout.item_select_my_goods, data);
    }

    protected void bindSelectItem(BaseViewHolder helper, MarketListResponse.ListBean item) {
        CheckBox checkBox = helper.getView(R.id.checkBox);
        checkBox.setText(item.getProdName());
        // The listener is cleared before setChecked so that restoring a recycled box's state does
        // not fire the previous item's listener and change the lists.
        checkBox.setOnCheckedChangeListener(null);
        // The checked state comes only from whether this item's marketId string is in selectedIds.
        checkBox.setChecked(selectedIds.contains(String.valueOf(item.getMarketId())));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedIds.add(String.valueOf(item.getMarketId()));
                selectedNames.add(item.getProdName());
            } else {
                // A String argument makes this List.remove(Object), which removes the first equal
                // value rather than an index.
                selectedIds.remove(String.valueOf(item.getMarketId()));
                selectedNames.remove(item.getProdName());
            }
        });
    }

    /**
     * Returns the live list, not a copy, so later toggles show up in it and changes made by a
     * caller alter the adapter's selection.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Also the live list, kept in step with selectedIds by the checkbox listener.
     */
    public List<String> getSelectedNames() {
        return selectedNames;
    }
}
