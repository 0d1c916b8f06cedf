/*
 * Shows receipt addresses as list rows built from address_item_layout, with convert passing each
 * entry to bindItem. bindItem writes contact name, phone and address text. It also registers the
 * select, edit and delete controls, so taps on them reach the hosting screen through the adapter's
 * child-click callback instead of the whole-row click.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<MyReceiptAddressResp.ListBean, BaseViewHolder> {
    public AddressListAdapter(@Nullable List<MyReceiptAddressResp.ListBean> data) {
        super(R.layout.address_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyReceiptAddressResp.ListBean listBean) {
        bindItem(baseViewHolder, listBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, MyReceiptAddressResp.ListBean listBean) {

        baseViewHolder.setText(R.id.id_username, listBean.getLinkName())
                .setText(R.id.id_phone, listBean.getLinkTel())
                .setText(R.id.id_address, listBean.getAddressDesc())
                .addOnClickListener(R.id.id_select_address)
                .addOnClickListener(R.id.id_edit_address)
                .addOnClickListener(R.id.id_delete_address);

        CheckBox checkBox = baseViewHolder.getView(R.id.id_select_address);

        // Only the exact string "1" checks the box; "0", null or any other value unchecks it, so a
        // recycled row never keeps an earlier row's check.
        checkBox.setChecked("1".equals(listBean.getIsDefault()));
    }
}
