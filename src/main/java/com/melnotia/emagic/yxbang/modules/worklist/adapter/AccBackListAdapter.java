/*
 * Shows each returned-accessory record as one item_acc_back row. Binding is a flat mapping: seven
 * TitleIndicator widgets found by id each receive one field of the bean as their subtitle. The
 * tracking-number row is also registered as a child click target, so a tap on it reaches the
 * adapter's item-child click listener rather than doing anything here.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccessoBackResp;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

import java.util.List;

public class AccBackListAdapter extends BaseQuickAdapter<ActionAccessoBackResp.ActionAccessoBackBean, BaseViewHolder> {

    public AccBackListAdapter(@Nullable List<ActionAccessoBackResp.ActionAccessoBackBean> data) {
        super(R.layout.item_acc_back, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionAccessoBackResp.ActionAccessoBackBean item) {
        bindItem(helper, item);
    }

    /**
     * Called once per bound row from convert. Every subtitle is overwritten on every bind, so a
     * recycled row never shows a previous record's values.
     */
    protected void bindItem(BaseViewHolder helper, ActionAccessoBackResp.ActionAccessoBackBean o) {
        TitleIndicator tiMaterialNum = helper.getView(R.id.ti_material_num);
        TitleIndicator tiSerial = helper.getView(R.id.ti_serial);
        TitleIndicator tiName = helper.getView(R.id.ti_name);
        TitleIndicator tiNum = helper.getView(R.id.ti_num);
        TitleIndicator tiUnit= helper.getView(R.id.ti_unit);
        TitleIndicator tiType = helper.getView(R.id.ti_type);
        TitleIndicator tiLogistics = helper.getView(R.id.ti_logistics);

        tiMaterialNum.setSubtitle(o.getCaseNum());
        tiSerial.setSubtitle(o.getMechineNum());
        tiName.setSubtitle(o.getAccName());
        // The count is turned into text with String.valueOf before it reaches setSubtitle, unlike
        // the other fields, which are passed through unchanged.
        tiNum.setSubtitle(String.valueOf(o.getAccNum()));
        tiUnit.setSubtitle(o.getAccUnit());
        tiType.setSubtitle(o.getAccType());
        tiLogistics.setSubtitle(o.getTrackNum());

        // Registers ti_logistics with the base adapter's child-click mechanism. The handler that
        // opens tracking details must be set on the adapter by its owner.
        helper.addOnClickListener(R.id.ti_logistics);
    }
}
