/*
 * Binds MarketListResponse items into view_home_hot_shop rows: nickname, product name, fuzzy
 * publish time, content, read and comment counts, a price label, a buy or sale badge, a circular
 * avatar, and the goods image. The context given to the constructor is used for time formatting
 * and both image loads.
 */
package com.melnotia.emagic.yxbang.modules.market.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.oss.glide.GlideApp;
import com.melnotia.emagic.common.utils.TimeUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.utils.NumberUtils;

import java.util.List;

/**
 * @ClassName: MarketListAdapter
 * @Description: Adapter操作类
 */
public class MarketListAdapter extends BaseQuickAdapter<MarketListResponse.ListBean, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime and used by TimeUtils and by both Glide requests.
     */
    private Context context;

    /**
     * 默认单个条目布局
     *
     * @params data 条目的数据
     **/
    public MarketListAdapter(@Nullable List<MarketListResponse.ListBean> data, Context context) {
        super(R.layout.view_home_hot_shop, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListResponse.ListBean item) {
        bindMarketItem(helper, item);
    }

    protected void bindMarketItem(BaseViewHolder helper, MarketListResponse.ListBean item) {
        helper.setText(R.id.name, item.getNickName())
                .setText(R.id.id_prodName, item.getProdName())
                .setText(R.id.id_time_Pub, TimeUtils.formatFuzzyTime(context, item.getPublishTime()))
                .setText(R.id.content, item.getContent())
                .setText(R.id.id_seenum, String.valueOf(item.getReadNum()))
                .setText(R.id.id_comment_num, String.valueOf(item.getComments()));
        // The price goes through NumberUtils.addTwoDecimals with "0" as the second argument, and
        // "¥" is prefixed to the result.
        String priceText = String.format("¥%s",NumberUtils.addTwoDecimals(item.getPrice(), "0"));
        // Only the exact text "¥0.00" is replaced by 议价; any other formatted price is shown as is.
        priceText = TextUtils.equals(priceText, "¥0.00") ? "议价" : priceText;
        helper.setText(R.id.id_price, priceText);
        ImageView buyorsale = helper.getView(R.id.id_buyorsale);
        // "buy".equals is null-safe: only a type of exactly "buy" gets the buy badge, and any
        // other value, null included, gets sale.
        buyorsale.setImageResource("buy".equals(item.getType()) ? R.mipmap.buy : R.mipmap.sale);
        ImageView photo = helper.getView(R.id.photo);
        GlideApp.with(context)
                .load(item.getHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(photo);
        ImageView idImgIcon = helper.getView(R.id.id_img_icon);
        // The image name is passed through OssService.buildUrl before loading. Unlike the avatar,
        // it is not circle-cropped and it falls back to default_goods_image.
        GlideApp.with(context)
                .load(OssService.buildUrl(item.getMarketImg()))
                .placeholder(R.mipmap.default_goods_image)
                .error(R.mipmap.default_goods_image)
                .into(idImgIcon);
    }
}
