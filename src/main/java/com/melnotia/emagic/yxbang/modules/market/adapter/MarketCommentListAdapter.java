/*
 * Binds each MarketCommentListResp.ListBean to a comment row with an avatar, a nickname, the text,
 * a fuzzy time, an optional reply line, and two horizontal rows of product tags, one fed by the
 * s-prefixed getters and one by the r-prefixed getters. Tag names arrive joined by "*^*" and ids
 * arrive comma-joined. A tapped tag's position picks the matching id, and that id is reported
 * through the listener set with setProdClickListener.
 */
package com.melnotia.emagic.yxbang.modules.market.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.glide.GlideApp;
import com.melnotia.emagic.common.utils.TimeUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.MarketCommentListResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketCommentListAdapter extends BaseQuickAdapter<MarketCommentListResp.ListBean, BaseViewHolder> {
    public MarketCommentListAdapter(@Nullable List<MarketCommentListResp.ListBean> data) {
        super(R.layout.view_circle_comment_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketCommentListResp.ListBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder helper, MarketCommentListResp.ListBean item) {
        ImageView avatarIv = helper.getView(R.id.avatar_iv);
        // Loaded with the ContextHolder context, cropped to a circle, and replaced by
        // default_user_image while loading or on error.
        GlideApp.with(ContextHolder.getContext())
                .load(item.getsHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image)
                .into(avatarIv);
        // The time is formatted by TimeUtils.formatFuzzyTime using the avatar view's context.
        helper.setText(R.id.name_tv, item.getsNickName())
                .setText(R.id.content_tv, item.getsContent())
                .setText(R.id.time_tv, TimeUtils.formatFuzzyTime(avatarIv.getContext(), item.getsTime()));
        LinearLayout repeatLayout = helper.getView(R.id.layout_repeat);
        // An rUserId of -1 means there is no reply target, so the reply line is hidden. Otherwise,
        // with rNickName "A" and rContent "ok", the line reads "回复A：ok".
        if (item.getrUserId() != -1) {
            repeatLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_repeat, String.format("回复%s：%s", item.getrNickName(), item.getrContent()));
        } else {
            repeatLayout.setVisibility(View.GONE);
        }
        RecyclerView rvSProdList = helper.getView(R.id.rv_s_prod_list);
        RecyclerView rvRProdList = helper.getView(R.id.rv_r_prod_list);
        // Layout managers and both tag adapters are created anew on every bind, so a recycled row
        // never keeps the tags or click handlers of its previous item.
        rvSProdList.setLayoutManager(new LinearLayoutManager(avatarIv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvRProdList.setLayoutManager(new LinearLayoutManager(avatarIv.getContext(), LinearLayoutManager.HORIZONTAL, false));

        CommentProdListAdapter sProdAdapter = new CommentProdListAdapter(new ArrayList<>());
        CommentProdListAdapter rProdAdapter = new CommentProdListAdapter(new ArrayList<>());

        rvSProdList.setAdapter(sProdAdapter);
        rvRProdList.setAdapter(rProdAdapter);

        // TextUtils.isEmpty treats null as empty, so a null or empty name string hides this tag
        // row.
        if (!TextUtils.isEmpty(item.getsProdNameList())) {
            rvSProdList.setVisibility(View.VISIBLE);
            sProdAdapter.setNewData(splitNames(item.getsProdNameList()));
            // The lambda reads prodClickListener at click time, so a listener set after binding
            // still receives clicks. position indexes the "*^*"-split names, and the same index is
            // used on the comma-split id list.
            sProdAdapter.setOnItemClickListener((adapter, view, position) -> {
                // With an empty id list the tap does nothing.
                if (!TextUtils.isEmpty(item.getsProdIdList())) {
                    String[] prodIds = item.getsProdIdList().split(",");
                    if (prodClickListener != null) {
                        prodClickListener.onProdClick(prodIds[position]);
                    }
                }
            });
        } else {
            rvSProdList.setVisibility(View.GONE);
        }

        // The r-prefixed tags follow the same rules as the s-prefixed ones, using their own name
        // and id strings.
        if (!TextUtils.isEmpty(item.getrProdNameList())) {
            rvRProdList.setVisibility(View.VISIBLE);
            rProdAdapter.setNewData(splitNames(item.getrProdNameList()));
            rProdAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!TextUtils.isEmpty(item.getrProdIdList())) {
                    String[] prodIds = item.getrProdIdList().split(",");
                    if (prodClickListener != null) {
                        prodClickListener.onProdClick(prodIds[position]);
                    }
                }
            });
        } else {
            rvRProdList.setVisibility(View.GONE);
        }
    }

    // product names are joined with "*^*"
    private List<String> splitNames(String nameStr) {
        // split takes a regex, so the *, ^ and * are escaped; "A*^*B" gives ["A", "B"].
        String[] names = nameStr.split("\\*\\^\\*");
        // Arrays.asList is fixed-size, so it is copied into a resizable ArrayList before being
        // handed to the adapter.
        return new ArrayList<String>(Arrays.asList(names));
    }

    /**
     * Stays null until set, and while null, tag clicks are dropped.
     */
    private ProdClickListener prodClickListener;

    public void setProdClickListener(ProdClickListener prodClickListener) {
        this.prodClickListener = prodClickListener;
    }

    public interface ProdClickListener {
        /**
         * Receives a single id, the element of the comma-split list at the tapped position.
         */
        void onProdClick(String prodIds);
    }

}
