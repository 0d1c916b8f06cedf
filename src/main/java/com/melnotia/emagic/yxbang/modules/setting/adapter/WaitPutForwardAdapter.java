/*
 * Lists pending put-forward records in item_wait_putforwad rows, with convert passing each record
 * to bindItem. The row shows a labelled amount, a result text, and two TitleIndicator widgets for
 * bank and user details.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WaitPutForwardResponse;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

import java.util.List;

public class WaitPutForwardAdapter extends BaseQuickAdapter<WaitPutForwardResponse.ListBean,BaseViewHolder> {

    public WaitPutForwardAdapter(@Nullable List<WaitPutForwardResponse.ListBean> data) {
        super(R.layout.item_wait_putforwad, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaitPutForwardResponse.ListBean listBean) {
         bindItem(baseViewHolder,listBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, WaitPutForwardResponse.ListBean listBean) {

        // The amount follows a fixed label, so money "100" shows as the label followed by 100, and
        // a null money prints as "null".
        String num=String.format("提现金额：%s",listBean.getMoney());
        baseViewHolder.setText(R.id.tv_my_cash,num)
                .setText(R.id.tv_result,listBean.getResult());
        TitleIndicator ti_bankcard=baseViewHolder.getView(R.id.ti_bank_card);
        TitleIndicator ti_userdate=baseViewHolder.getView(R.id.ti_user_date);

        // Each indicator pairs a title with a subtitle: the card row shows the bank name over the
        // card number, and the user row shows the name over the time.
        ti_bankcard.setTitle(listBean.getBankName());
        ti_bankcard.setSubtitle(listBean.getBankCard());
        ti_userdate.setTitle(listBean.getUserName());
        ti_userdate.setSubtitle(listBean.getTime());
    }
}
