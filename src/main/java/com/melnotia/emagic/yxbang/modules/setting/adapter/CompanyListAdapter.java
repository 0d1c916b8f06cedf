/*
 * Lists companies by name: each row uses item_company_item, and convert passes the entry to
 * bindItem, which writes getDicName() into tv_company_name.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyListResp.ListBean,BaseViewHolder> {

    public CompanyListAdapter( @Nullable List<CompanyListResp.ListBean> data) {
        super(R.layout.item_company_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyListResp.ListBean listBean) {
            bindItem(baseViewHolder,listBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CompanyListResp.ListBean listBean) {
        // This is the only bound field. No child click targets are registered, so any tap handling
        // depends on a whole-item listener set by the caller.
        baseViewHolder.setText(R.id.tv_company_name,listBean.getDicName());
    }
}
