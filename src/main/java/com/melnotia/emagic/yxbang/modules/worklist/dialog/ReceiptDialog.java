/*
 * Shows one work-list item's details with an editable price, and hands the entered price to a
 * PriceListener on confirm. setItem must come before the first show, because onCreate binds the
 * views with ButterKnife and fills them from item only once, so an item set later is never
 * displayed. Both buttons are wired through ViewClicks.clicksThrottled with a 1000 ms window.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDealtListResp;
import com.melnotia.emagic.yxbang.utils.DecimalInputFilter;
import com.melnotia.library.rx.ViewClicks;

public class ReceiptDialog extends Dialog {


    @BindView(R.id.id_fwfl_tv)
    TextView idFwflTv;
    @BindView(R.id.id_xxdz_tv)
    TextView idXxdzTv;
    @BindView(R.id.id_gzms_tv)
    TextView idGzmsTv;
    @BindView(R.id.tv_hope_time)
    TextView tvHopeTime;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.id_cancle)
    TextView idCancle;
    @BindView(R.id.id_ok)
    TextView idOk;

    private Context context;
    private WorkDealtListResp.ListBean item;

    private PriceListener priceListener;

    public ReceiptDialog(@NonNull Context context, PriceListener priceListener) {
        super(context, R.style.AppTheme_DialogStyle);

        this.context = context;
        this.priceListener = priceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receipt);
        ButterKnife.bind(this);

        fillData();
        setListeners();
    }

    /**
     * With no item, the labels keep their layout text and the price field starts empty, but the
     * DecimalInputFilter is applied either way. The price appears twice: read-only in tvPrice and
     * as the editable starting value, with the cursor moved to its end. An empty hope time is
     * shown as a fixed placeholder instead of a blank.
     */
    private void fillData() {
        if (item != null) {
            idFwflTv.setText(String.format("服务分类：%s", item.getType()));
            tvPrice.setText(String.valueOf(item.getPrice()));
            idGzmsTv.setText(String.format("故障描述：%s", item.getDes()));
            idXxdzTv.setText(String.format("详细地址：%s", item.getAddress()));
            tvHopeTime.setText(String.format("期望完工时间：%s", TextUtils.isEmpty(item.getHopeTime()) ? "无" : item.getHopeTime()));
            tvDistance.setText(String.format("当前距离：%s", item.getDistance()));
            etPrice.setText(String.valueOf(item.getPrice()));
            etPrice.setSelection(etPrice.getText().toString().length());
        }

        DecimalInputFilter.applyDecimalFilter(etPrice);
    }

    private void setListeners() {
        ViewClicks.clicksThrottled(idCancle, 1000L, v -> dismiss());
        // An empty price field only shows a toast and keeps the dialog open. A non-empty one goes
        // to the listener as raw text and the dialog closes. With no listener set, the click does
        // nothing.
        ViewClicks.clicksThrottled(idOk, 1000L, v -> {
            String price = etPrice.getText().toString();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show(context, "请输入期望价格");
            } else {
                if (priceListener != null) {
                    priceListener.onConfirm(price);
                    dismiss();
                }
            }
        });
    }

    public void setItem(WorkDealtListResp.ListBean item) {
        this.item = item;
    }

    public interface PriceListener {
        void onConfirm(String price);
    }
}
