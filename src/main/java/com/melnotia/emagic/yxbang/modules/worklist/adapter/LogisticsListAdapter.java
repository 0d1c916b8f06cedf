/*
 * Renders a logistics tracking history as a vertical timeline of find_wuliu_item rows. Each row
 * shows the station and time, plus a dot with connector lines above and below. Rows other than the
 * first get a grey dot and grey text. The first and last positions hide their outer connector.
 */
package com.melnotia.emagic.yxbang.modules.worklist.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkWuliuListResp;

import java.util.List;

public class LogisticsListAdapter extends BaseQuickAdapter<WorkWuliuListResp.WuLiuInfoBean, BaseViewHolder> {

    public LogisticsListAdapter(@Nullable List<WorkWuliuListResp.WuLiuInfoBean> data) {
        super(R.layout.find_wuliu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkWuliuListResp.WuLiuInfoBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, WorkWuliuListResp.WuLiuInfoBean o) {
        // Rows are not recycled because only non-first rows get grey styling, and nothing restores
        // the default colours. A grey row reused at position 0 would otherwise keep grey text and
        // dot.
        helper.setIsRecyclable(false);

        helper.setText(R.id.id_wuliu_name, o.getAcceptStation())
                .setText(R.id.id_wuliu_time, o.getAcceptTime());
        View ivUp =  helper.getView(R.id.iv_up);
        ImageView ivDot = helper.getView(R.id.iv_point);
        View ivDown = helper.getView(R.id.iv_down);
        TextView tvName = helper.getView(R.id.id_wuliu_name);
        TextView tvTime = helper.getView(R.id.id_wuliu_time);
        // Position decides the timeline ends: the first entry hides the line above its dot, and
        // the last hides the line below. With a single entry both rules apply, hiding both lines.
        int pos =  helper.getAdapterPosition();
        // Position 0 keeps the layout's default dot and text colours. Only its up line is hidden.
        if (pos == 0) {
            ivUp.setVisibility(View.INVISIBLE);
            ivDown.setVisibility(View.VISIBLE);
        } else {
            // Every later row is greyed. With three entries, positions 1 and 2 are grey and
            // position 0 is not.
            ivDot.setImageResource(R.mipmap.ic_point_grey);
            tvName.setTextColor(Color.parseColor("#9A9A9A"));
            tvTime.setTextColor(Color.parseColor("#9A9A9A"));
        }
        // getItemCount comes from the base adapter. With three entries, position 2 hides its down
        // line and keeps its up line.
        if (pos == getItemCount()-1) {
            // Keeps the up line hidden when the last row is also the first, so a single entry
            // shows neither line.
            ivUp.setVisibility(pos == 0 ? View.INVISIBLE : View.VISIBLE);
            ivDown.setVisibility(View.INVISIBLE);
        }
    }
}
