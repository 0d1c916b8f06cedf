/*
 * Shows salary flow records with the same layout and binding steps as PointAdapter, reading from
 * SalaryResponse entries instead. bindItem fills the transaction name and time, then sets the flow
 * icon and a signed amount based on the change direction.
 */
package com.melnotia.emagic.yxbang.modules.setting.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.SalaryResponse;

import java.util.List;

public class SalaryAdapter extends  BaseQuickAdapter<SalaryResponse.ListBean,BaseViewHolder>{

    public SalaryAdapter( @Nullable List<SalaryResponse.ListBean> data) {
        super(R.layout.item_salay_fow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SalaryResponse.ListBean listBean) {
        bindItem(baseViewHolder,listBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, SalaryResponse.ListBean listBean) {
        baseViewHolder.setText(R.id.id_salary_name,listBean.getTransName())
                .setText(R.id.id_salary_date,listBean.getSTime());
        TextView textView=baseViewHolder.getView(R.id.id_salary_num);
        ImageView imageView=baseViewHolder.getView(R.id.iv_flow);
        String num;
        // A "plus" direction gives the salary-flow icon and a leading "+". Every other value, null
        // included, gives the put-forward icon and "-". %s prints the amount as returned, so
        // "150.00" shows as "-150.00" for a non-plus record.
        if("plus".equals(listBean.getChangeDir())){
            imageView.setBackgroundResource(R.mipmap.ic_salary_flow);
            num=String.format("+%s",listBean.getChangeAmount());
        }else{
            imageView.setBackgroundResource(R.mipmap.ic_putforward);
            num=String.format("-%s",listBean.getChangeAmount());
        }
        textView.setText(num);
    }
}
