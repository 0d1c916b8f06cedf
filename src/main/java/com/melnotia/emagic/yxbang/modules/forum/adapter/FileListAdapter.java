/*
 * Shows a list of files, binding only the first value of each ForumPair as the row's text. convert
 * casts each untyped row to ForumPair before bindItem sets it.
 */
package com.melnotia.emagic.yxbang.modules.forum.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.forum.model.ForumPair;

import java.util.List;

public class FileListAdapter extends BaseQuickAdapter{
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder,(ForumPair)o);
    }

    public FileListAdapter(@Nullable List data) {
        super(R.layout.view_circle_file_list_item,data);
    }


    /**
     * Only getFirst is shown; the pair's other value is not bound in this row.
     */
    protected void bindItem(BaseViewHolder baseViewHolder, ForumPair item) {
        baseViewHolder
                .setText(R.id.tv_file,item.getFirst());

    }
}
