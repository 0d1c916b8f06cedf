/*
 * Binds each MyAllOrderResponse.ListBean into a goods_order_recycler_view_item row. It fills the
 * text fields, loads the market image with GlideImageLoader, and shows a set of action buttons.
 * Which buttons show depends on the item's status text and on the orderType chosen at
 * construction. Click handling for the six buttons, the address view and the icon is only
 * registered here, and the host gets those clicks through BaseQuickAdapter's item-child click
 * listener. convert forwards to bindItem, which subclasses may override.
 */
package com.melnotia.emagic.yxbang.modules.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyAllOrderAdapter extends BaseQuickAdapter<MyAllOrderResponse.ListBean, BaseViewHolder> {
    public static final String BUY_TYPE = "buy";
    public static final String SELL_TYPE = "sell";
    /**
     * Compared with BUY_TYPE and SELL_TYPE by equals. Any other value, null included, takes the
     * seller branch for 待发货 and 待收货, and shows no button for 待退货.
     */
    private String orderType;

    public MyAllOrderAdapter(@Nullable List<MyAllOrderResponse.ListBean> data, String orderType) {
        super(R.layout.goods_order_recycler_view_item, data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAllOrderResponse.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, MyAllOrderResponse.ListBean goods) {
        // Each local pairs with one button id. The switch below only makes these six visible,
        // after hideActionButtons has hidden them.
        TextView cancelBtn = holder.getView(R.id.id_qxdd);
        TextView licenseBtn = holder.getView(R.id.id_ckwl);
        TextView acceptTv = holder.getView(R.id.id_qrsh);
        TextView denyBtn = holder.getView(R.id.id_jjsh);
        TextView confirmBtn = holder.getView(R.id.id_qrfh);
        TextView confirmGiveBackBtn = holder.getView(R.id.id_qrth);
        // With %s, a count of 3 and a carriage of 10 give 共3件 and 含运费10元. A null value would print
        // as the word null.
        holder.setText(R.id.id_goods_name, goods.getTitle())
                .setText(R.id.id_goods_status, goods.getStatusValue())
                .setText(R.id.id_goods_num, String.format("共%s件", goods.getCount()))
                .setText(R.id.id_goods_price, String.valueOf(goods.getAmount()))
                .setText(R.id.id_goods_deliver, String.format("含运费%s元",goods.getCarriage()))
                .addOnClickListener(R.id.id_qxdd)
                .addOnClickListener(R.id.id_ckwl)
                .addOnClickListener(R.id.id_qrsh)
                .addOnClickListener(R.id.id_jjsh)
                .addOnClickListener(R.id.id_qrfh)
                .addOnClickListener(R.id.id_qrth)
                .addOnClickListener(R.id.id_view_address)
                .addOnClickListener(R.id.id_market_icon);
        ImageView image = holder.getView(R.id.id_market_icon);
        // The placeholder and the error image are both default_goods_image, so an empty or failed
        // URL still shows that picture.
        GlideImageLoader.with(mContext).load(GlideUrlUtils.getUrl(goods.getMarketImg()))
                .placeholder(R.mipmap.default_goods_image)
                .error(R.mipmap.default_goods_image)
                .into(image);
        // Switches on the displayed status text itself. Any text other than the three literals,
        // for example a finished order, takes default. A null status throws NullPointerException,
        // as a string switch does.
        switch (goods.getStatusValue()) {
            case "待发货":
                // Every branch first hides all six buttons because RecyclerView rows are reused.
                // Without this, a button shown for an earlier item would stay on this row.
                hideActionButtons(holder);
                holder.getView(R.id.id_divider).setVisibility(View.VISIBLE);
                if (BUY_TYPE.equals(orderType)) {
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    confirmBtn.setVisibility(View.VISIBLE);
                }
                break;
            case "待收货":
                hideActionButtons(holder);
                holder.getView(R.id.id_divider).setVisibility(View.VISIBLE);
                if (BUY_TYPE.equals(orderType)) {
                    licenseBtn.setVisibility(View.VISIBLE);
                    acceptTv.setVisibility(View.VISIBLE);
                    denyBtn.setVisibility(View.VISIBLE);
                } else {
                    licenseBtn.setVisibility(View.VISIBLE);
                }
                break;
            case "待退货":
                hideActionButtons(holder);
                holder.getView(R.id.id_divider).setVisibility(View.VISIBLE);
                // Only the seller side gets an action here. A buyer row shows just the divider,
                // with no button.
                if (SELL_TYPE.equals(orderType)){
                    confirmGiveBackBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // No button is shown in this case, so the divider is removed as well.
                holder.getView(R.id.id_divider).setVisibility(View.GONE);
                hideActionButtons(holder);
                break;
        }
    }

    /**
     * Looks each view up by id on the holder instead of using bindItem's locals, so the holder is
     * all it needs.
     */
    private void hideActionButtons(BaseViewHolder holder) {
        holder.getView(R.id.id_qxdd).setVisibility(View.GONE);
        holder.getView(R.id.id_ckwl).setVisibility(View.GONE);
        holder.getView(R.id.id_qrsh).setVisibility(View.GONE);
        holder.getView(R.id.id_jjsh).setVisibility(View.GONE);
        holder.getView(R.id.id_qrfh).setVisibility(View.GONE);
        holder.getView(R.id.id_qrth).setVisibility(View.GONE);
    }
}
