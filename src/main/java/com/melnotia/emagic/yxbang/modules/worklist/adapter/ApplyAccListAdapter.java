/*
 * Shows each accessory application as an item_apply_acc row. Name, count and unit go into three
 * TitleIndicator subtitles, and the description goes into a plain TextView. No click targets are
 * registered, so the rows only display data.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccApplyResp;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

import java.util.List;

public class ApplyAccListAdapter extends BaseQuickAdapter<ActionAccApplyResp.ActionAccApplyBean, BaseViewHolder> {

    public ApplyAccListAdapter(@Nullable List<ActionAccApplyResp.ActionAccApplyBean> data) {
        super(R.layout.item_apply_acc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionAccApplyResp.ActionAccApplyBean item) {
        bindItem(helper, item);
    }

    /**
     * Runs for each bound row. All four views are overwritten each time, so recycled rows carry no
     * stale text.
     */
    protected void bindItem(BaseViewHolder holder, ActionAccApplyResp.ActionAccApplyBean o) {
        TitleIndicator tiName = (TitleIndicator) holder.getView(R.id.ti_name);
        TitleIndicator tiNum = (TitleIndicator) holder.getView(R.id.ti_num);
        TitleIndicator tiUnit = (TitleIndicator) holder.getView(R.id.ti_unit);
        TextView tvDes = (TextView) holder.getView(R.id.tv_des);

        tiName.setSubtitle(o.getAccName());
        // String.valueOf converts the quantity to text, so it prints as the number's decimal form.
        tiNum.setSubtitle(String.valueOf(o.getAccNum()));
        tiUnit.setSubtitle(o.getAccUnit());
        // The description is set through TextView.setText, not a TitleIndicator, matching the
        // separate tv_des view in the layout.
        tvDes.setText(o.getDes());
    }


}
