/*
 * Lists finished work orders using the same row layout as the waiting list,
 * layout_list_wait_recive_item. Six labelled text fields come from the bean through String.format
 * templates. The row's right-hand arrow is then swapped for a status text.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;

import java.util.List;

public class FinishListAdapter extends BaseQuickAdapter<WorkHandleFinishListResp.ListBean, BaseViewHolder> {

    public FinishListAdapter(@Nullable List<WorkHandleFinishListResp.ListBean> data) {
        super(R.layout.layout_list_wait_recive_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHandleFinishListResp.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, WorkHandleFinishListResp.ListBean o) {
        // Each template prefixes a fixed Chinese label to one bean field. The service-fee line
        // also appends the currency unit after the price, e.g. a price of 50 yields "服  务  费：50元".
        helper.setText(R.id.tv_order_no, String.format("单号：%s", o.getID()))
                .setText(R.id.id_kh_tv, String.format("客        户：%s", o.getCustomer()))
                .setText(R.id.id_fwfl_tv, String.format("服务分类：%s", o.getType()))
                .setText(R.id.id_fwf_tv, String.format("服  务  费：%s元", o.getPrice()))
                .setText(R.id.id_gzms_tv, String.format("故障描述：%s", o.getDes()))
                .setText(R.id.id_xxdz_tv, String.format("详细地址：%s", o.getAddress()));
        ImageView imageView = helper.getView(R.id.iv_right);
        TextView textView = helper.getView(R.id.tv_status);
        // Both visibilities are set on every bind, so a recycled row always shows the status text
        // and never the arrow, whatever state it had before.
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(o.getStatus());
    }

}
