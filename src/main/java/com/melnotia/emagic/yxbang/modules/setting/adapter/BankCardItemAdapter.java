/*
 * Renders bank card records in rows built from item_bankcard_list, with convert delegating to
 * bindItem. Each row writes the status text, holder name, card number, bank name and bank number
 * into TitleIndicator subtitles. The raw status code then decides whether a reason line and a
 * modify area with a change control appear.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.BankCardListResponse;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

import java.util.List;

public class BankCardItemAdapter extends BaseQuickAdapter<BankCardListResponse.ListBean, BaseViewHolder> {

    public BankCardItemAdapter(@Nullable List<BankCardListResponse.ListBean> data) {
        super(R.layout.item_bankcard_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankCardListResponse.ListBean listBean) {
        bindItem(baseViewHolder,listBean);
    }

    protected void bindItem(BaseViewHolder holder, BankCardListResponse.ListBean listBean) {
        TitleIndicator ti_check = holder.getView(R.id.id_check);
        TitleIndicator ti_reason = holder.getView(R.id.id_reason);
        TitleIndicator ti_username = holder.getView(R.id.id_cardUser);
        TitleIndicator ti_cardNo = holder.getView(R.id.id_cardNo);
        TitleIndicator ti_bankName = holder.getView(R.id.id_bankName);
        TitleIndicator ti_bankNumber = holder.getView(R.id.id_bankNum);


        ti_check.setSubtitle(listBean.getStatusValue());
        // The reason row shows only for status "2"; every other status, null included, hides it
        // without touching its subtitle.
        if ("2".equals(listBean.getStatus())) {
            ti_reason.setVisibility(View.VISIBLE);
            ti_reason.setSubtitle(listBean.getReason());
        } else {
            ti_reason.setVisibility(View.GONE);
        }
        ti_username.setSubtitle(listBean.getCardName());
        ti_cardNo.setSubtitle(listBean.getCardNo());
        ti_bankName.setSubtitle(listBean.getCardBankName());
        ti_bankNumber.setSubtitle(listBean.getCardBankNo());

        // Taps on id_change go to the adapter's child-click listener, which the hosting screen
        // sets; the listener is registered whether or not the control ends up visible.
        holder.addOnClickListener(R.id.id_change);

        // Status "0" or "2" shows the modify area and the change button; any other value hides the
        // whole area. Because equals is called on getStatus() here, this step requires a non-null
        // status.
        if (!listBean.getStatus().equals("0") && !listBean.getStatus().equals("2")) {
            holder.getView(R.id.layout_modify).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.layout_modify).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.id_change)).setVisibility(View.VISIBLE);
        }

    }
}
