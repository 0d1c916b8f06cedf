/*
 * Shows work orders available for pickup as layout_recive_work_list_item rows. Text fields are
 * filled through labelled String.format templates. The pick button and the fault-description text
 * are registered as child click targets. The order's state string then decides whether the pick
 * button is enabled and which marker image shows beside it.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;

import java.util.List;

public class ReceiptListAdapter extends BaseQuickAdapter<WorkDealtListResp.ListBean, BaseViewHolder> {

    public ReceiptListAdapter(@Nullable List<WorkDealtListResp.ListBean> data) {
        super(R.layout.layout_recive_work_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDealtListResp.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, WorkDealtListResp.ListBean o) {
        // The price is written as plain text with no label. An empty or null expected-finish time
        // is shown as "无" in place of the value.
        helper.setText(R.id.id_fwfl_tv, String.format("服务分类：%s", o.getType()))
                .setText(R.id.tv_price, String.valueOf(o.getPrice()))
                .setText(R.id.id_gzms_tv, String.format("故障描述：%s", o.getDes()))
                .setText(R.id.id_xxdz_tv, String.format("详细地址：%s", o.getAddress()))
                .setText(R.id.tv_hope_time, String.format("期望完工时间：%s", TextUtils.isEmpty(o.getHopeTime()) ? "无" : o.getHopeTime()))
                .setText(R.id.tv_distance, String.format("当前距离：%s", o.getDistance()))
                .addOnClickListener(R.id.tv_pick)
                .addOnClickListener(R.id.id_gzms_tv);

        TextView textView = helper.getView(R.id.tv_pick);
        ImageView imageView = helper.getView(R.id.iv_pk);
        // States "1" and "3" both disable the pick button, grey its text and show the marker. They
        // differ only in the light or dark icon. A null state falls through to the enabled branch,
        // because "1".equals(null) is false.
        if ("1".equals(o.getState())) {
            textView.setEnabled(false);
            textView.setClickable(false);
            textView.setTextColor(Color.parseColor("#C9C9C9"));
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_pk_light);
        } else if ("3".equals(o.getState())) {
            textView.setEnabled(false);
            textView.setClickable(false);
            textView.setTextColor(Color.parseColor("#C9C9C9"));
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_pk_dark);
        } else {
            // Every property the other two branches change is reset here, so a recycled row that
            // showed a disabled order becomes fully active again.
            textView.setEnabled(true);
            textView.setClickable(true);
            textView.setTextColor(Color.parseColor("#FFA800"));
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between states.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

}
