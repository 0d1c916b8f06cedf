/*
 * Shows each product name string as a tag in the item_comment_prod layout by prefixing it with
 * "#", so "Phone" appears as "#Phone".
 */
package com.melnotia.emagic.yxbang.modules.market.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;

import java.util.List;

/**
 * @ClassName: CommentProdListAdapter
 * @Description: 评论中推荐商品案例
 */
public class CommentProdListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 默认单个条目布局
     *
     * @params data 条目的数据（此处是字符串）
     **/
    public CommentProdListAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_prod, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindProdName(helper, item);
    }

    protected void bindProdName(BaseViewHolder helper, String item) {
        // The list holds only names, so the tag text is the name itself; a null item is formatted
        // as "#null".
        helper.setText(R.id.tv_prod, String.format("#%s", item));
    }
}
