/*
 * Lists remote-support requests as item_work_support rows. Each row has the work number, status
 * text, date, a video cover loaded through Glide, and an optional reason. The chosen mode and the
 * request's status code decide which of three action buttons appear. Five child views are
 * registered so the adapter's owner handles taps on the order number, cover and buttons.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkSupportHandleListResp;

import java.util.List;

public class WorkSupportListAdapter extends BaseQuickAdapter<WorkSupportHandleListResp.ListBean, BaseViewHolder> {

    /**
     * Only "support" is tested. Any other value, including the default, uses the status-driven
     * button rules.
     */
    private String mode = "launch";

    public WorkSupportListAdapter(@Nullable List<WorkSupportHandleListResp.ListBean> data) {
        super(R.layout.item_work_support, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkSupportHandleListResp.ListBean item) {
        bindItem(helper, item);
    }

    /**
     * Does not refresh the list, so rows already on screen keep their old buttons until they are
     * bound again.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    protected void bindItem(BaseViewHolder helper, WorkSupportHandleListResp.ListBean o) {
        helper.setText(R.id.tv_order_no, String.format("工单号：%s", o.getWorkNo()))
                .setText(R.id.tv_status, o.getStatusValue())
                .setText(R.id.tv_datetime, o.getCreateDate())
                .addOnClickListener(R.id.tv_order_no)
                .addOnClickListener(R.id.btn_video)
                .addOnClickListener(R.id.btn_close)
                .addOnClickListener(R.id.btn_cancel)
                .addOnClickListener(R.id.iv_video_cover);

        ImageView imageView = helper.getView(R.id.iv_video_cover);
        // The stored image path is turned into a load URL by GlideUrlUtils.buildUrl. One
        // placeholder covers both loading and failure.
        GlideImageLoader.with(imageView.getContext()).load(GlideUrlUtils.buildUrl(o.getImageUrl()))
                .centerCrop()
                .placeholder(R.mipmap.default_integral_list_image)
                .error(R.mipmap.default_integral_list_image)
                .into(imageView);

        TextView tvDes = helper.getView(R.id.tv_des);
        // An empty or null reason collapses the view with GONE. Otherwise it is shown, so recycled
        // rows never keep a stale reason.
        if (TextUtils.isEmpty(o.getReason())) {
            tvDes.setVisibility(View.GONE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(o.getReason());
        }

        Button btnVideo = helper.getView(R.id.btn_video);
        Button btnClose = helper.getView(R.id.btn_close);
        Button btnCancel = helper.getView(R.id.btn_cancel);
        // Status "03" hides the whole button area whatever the mode. Other statuses show it, and
        // the rules below pick the buttons.
        helper.getView(R.id.layout_op).setVisibility("03".equals(o.getStatus()) ? View.GONE : View.VISIBLE);
        // Support mode always shows only the video button, independent of status (except that "03"
        // hides the container).
        if ("support".equals(mode)) {
            btnVideo.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        } else {
            // Other modes: status "00" shows only cancel, and "01" shows video and close. Any
            // other status hides all three buttons while the container stays visible, so the row
            // shows an empty button area.
            btnCancel.setVisibility("00".equals(o.getStatus()) ? View.VISIBLE : View.GONE);
            btnVideo.setVisibility("01".equals(o.getStatus()) ? View.VISIBLE : View.GONE);
            btnClose.setVisibility("01".equals(o.getStatus()) ? View.VISIBLE : View.GONE);
        }
    }

}
