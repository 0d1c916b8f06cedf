/*
 * Draws a work order's completed steps as a vertical progress flow. Each row shows the step title
 * and date, plus a detail link. The link text and visibility depend on the title, and connector
 * lines above and below the dot are trimmed at the first and last positions.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;

import java.util.List;

public class WorkHandleListAdapter extends BaseQuickAdapter<WorkDetailResponse.DoneBean, BaseViewHolder> {

    /**
     * Holds the same list reference that was given to the base class constructor.
     */
    private List<WorkDetailResponse.DoneBean> doneItems;

    public WorkHandleListAdapter(@Nullable List<WorkDetailResponse.DoneBean> data) {
        super(R.layout.layout_item_progressing_flow, data);
        doneItems = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailResponse.DoneBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, WorkDetailResponse.DoneBean o) {

        // tv_detail is registered as a child click target, so the adapter's item-child listener
        // decides what the link opens.
        helper.setText(R.id.tv_op_name, o.getTitle())
                .setText(R.id.tv_datetime, o.getDate())
                .addOnClickListener(R.id.tv_detail);

        // Only the title "打卡" gets the label "地图". Every other title, including null, gets "详情".
        helper.setText(R.id.tv_detail, "打卡".equals(o.getTitle()) ? "地图" : "详情");
        // only steps with viewable details show the detail link
        View tvDetail = helper.getView(R.id.tv_detail);
        // A switch on a String throws NullPointerException for a null title, so every step must
        // have a title. Titles outside the six listed cases keep the link's space but hide it.
        switch (o.getTitle()) {
            case "工单反馈":
            case "配件申请":
            case "故障确认":
            case "打卡":
            case "完工证明":
            case "配件寄回":
                tvDetail.setVisibility(View.VISIBLE);
                break;
            default:
                tvDetail.setVisibility(View.INVISIBLE);
                break;
        }
        View ivUp = helper.getView(R.id.iv_up);
        ImageView ivDot = helper.getView(R.id.iv_point);
        View ivDown = helper.getView(R.id.iv_down);
        // Same end rules as the logistics list: the first row hides the up line and the last hides
        // the down line. A single row hides both.
        int pos = helper.getAdapterPosition();
        // Both lines are reset to visible first, so a recycled row that was once the first or last
        // does not keep a hidden line. With four rows, positions 1 and 2 show both lines.
        ivUp.setVisibility(View.VISIBLE);
        ivDown.setVisibility(View.VISIBLE);
        if (pos == 0) {
            ivUp.setVisibility(View.INVISIBLE);
            ivDown.setVisibility(View.VISIBLE);
        }
        // Runs after the first-row check, so a single row ends with both lines hidden.
        if (pos == getItemCount() - 1) {
            ivDown.setVisibility(View.INVISIBLE);
        }

    }

}
