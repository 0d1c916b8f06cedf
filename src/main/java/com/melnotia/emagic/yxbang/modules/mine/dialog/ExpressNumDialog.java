/*
 * Asks for a shipment number in a modal dialog and passes the typed text to the listener. OK reads
 * the edit field; if it is empty, a toast prompts for input and the dialog stays open. Otherwise
 * OK calls onSubmit with the text and dismisses. Cancel only dismisses, and both buttons go
 * through ViewClicks.clicksThrottled with a 1000 ms window.
 */
package com.melnotia.emagic.yxbang.modules.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

/**
 * 询问物流单号
 */

public class ExpressNumDialog extends Dialog {

    @BindView(R.id.id_et_num)
    EditText idEtNum;
    @BindView(R.id.id_cancle)
    TextView idCancle;
    @BindView(R.id.id_ok)
    TextView idOk;
    private OnExpressNumListener listener;
    /**
     * Kept only for the toast shown when the input is empty.
     */
    private Context context;

    public ExpressNumDialog(@NonNull Context context, OnExpressNumListener listener) {
        super(context, R.style.AppTheme_DialogStyle);
        this.context=context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_confirm_send);
        ButterKnife.bind(this);
        initViews();
        setupClicks();
    }

    private void initViews() {
    }

    private void setupClicks() {
        ViewClicks.clicksThrottled((View) idOk, 1000L, (v) -> {
            // Without a listener the click is ignored and the dialog stays open. Whitespace-only
            // text is not empty to TextUtils.isEmpty, so it is submitted as is.
            if (listener != null) {
                String expressNum = idEtNum.getText().toString();
                if (TextUtils.isEmpty(expressNum)) {
                    ToastUtils.show(context, "请输入订单号");
                } else {
                    listener.onSubmit(expressNum);
                    this.dismiss();
                }
            }
        });

        ViewClicks.clicksThrottled((View) idCancle, 1000L, (v) -> {
            this.dismiss();
        });
    }

    public interface OnExpressNumListener {
        void onSubmit(String expressNum);
    }
}
