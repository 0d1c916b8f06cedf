/*
 * Binds each post of a circle feed into a card. The card shows the author's avatar, name and
 * badge, points, fuzzy publish time, content, tag, comment and read counts, an image grid, and
 * markers for pinned posts and attachments. convert casts each untyped row to
 * CircleListResponse.ListBean for bindItem. The post's numeric type chooses which of two reward
 * markers is shown. The share view is registered with the BaseQuickAdapter child-click mechanism,
 * so its taps are handled by the host.
 */
package com.melnotia.emagic.yxbang.modules.forum.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.utils.DateFormatUtil;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.broadcast.ContextHolder;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.modules.home.adapter.ImageGridAdapter;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleListAdapter extends BaseQuickAdapter{

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (CircleListResponse.ListBean) o);
    }

    public CircleListAdapter(@Nullable List data) {
        // Every row uses the same card layout, and the list passed in becomes the adapter's data.
        super(R.layout.view_home_hot_circle,data);
    }


    protected void bindItem(BaseViewHolder baseViewHolder, CircleListResponse.ListBean item) {
        // Counts are turned into strings with String.valueOf, and the point value is formatted
        // into a label through String.format.
        baseViewHolder
                .setText(R.id.name, item.getNickName())
                .setText(R.id.tv_level, item.getBadgeName())
                .setText(R.id.id_jifenNum, String.format("%s积分", item.getPoint()))
                .setText(R.id.id_time, DateFormatUtil.formatFuzzyTime(ContextHolder.getContext(), item.getPublishTime()))
                .setText(R.id.content, item.getContent())
                .setText(R.id.tv_tag_name, item.getTagName())
                .setText(R.id.id_comment_number, String.valueOf(item.getComments()))// 评论数量
                .setText(R.id.id_readnum, String.valueOf(item.getReadNum()))
                .addOnClickListener(R.id.tv_share); //分享

        final ImageView imageView = baseViewHolder.getView(R.id.photo);
        GlideImageLoader.with(ContextHolder.getContext()).load(item.getHeadPhoto())
                .circleCrop()
                .placeholder(R.mipmap.default_user_image)
                .error(R.mipmap.default_user_image).into(imageView);

        // Clickable, pressed and enabled are all turned off, so the grid shows no press state and
        // does not act as a control itself.
        NoScrollGridView gridView = baseViewHolder.getView(R.id.photo_gridview);
        gridView.setClickable(false);
        gridView.setPressed(false);
        gridView.setEnabled(false);

        // Starts empty so a post without images still gets an adapter with zero cells. Otherwise
        // each comma-separated URL becomes one cell, so "a.jpg,b.jpg" gives two.
        List<String> images = new ArrayList<>();
        if(!TextUtils.isEmpty(item.getImgList())){
            String[] arrays=item.getImgList().split(",");
            images = new ArrayList<>(Arrays.asList(arrays));
        }
        // A new ImageGridAdapter on every bind replaces whatever images a recycled row showed.
        gridView.setAdapter(new ImageGridAdapter(ContextHolder.getContext(), images));

        LinearLayout id_jifenll = baseViewHolder.getView(R.id.id_jifenll);
        ImageView id_youchang = baseViewHolder.getView(R.id.youchang);

        // The type must be a numeric string. Type 2 shows id_jifenll and hides youchang, 3 does
        // the reverse, and any other value hides both. For example, "3" hides id_jifenll and shows
        // youchang.
        switch (Integer.valueOf(item.getType())) {
            case 2:
                id_youchang.setVisibility(View.GONE);
                id_jifenll.setVisibility(View.VISIBLE);
                break;
            case 3:
                id_jifenll.setVisibility(View.GONE);
                id_youchang.setVisibility(View.VISIBLE);
                break;
            default:
                id_jifenll.setVisibility(View.GONE);
                id_youchang.setVisibility(View.GONE);
        }

        // 置顶 ; Y是
        baseViewHolder.getView(R.id.id_zhiding).setVisibility("Y".equals(item.getIsTop())?View.VISIBLE:View.GONE);
        //等级
        baseViewHolder.getView(R.id.tv_level).setVisibility(!TextUtils.isEmpty(item.getBadgeName())?View.VISIBLE:View.GONE);
        //附件
        baseViewHolder.getView(R.id.iv_file).setVisibility("1".equals(item.getIsFile())?View.VISIBLE:View.GONE);
    }


}
