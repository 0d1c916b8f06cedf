/*
 * Shows a modal confirmation with a caller-set message and two buttons, each wired through
 * ViewClicks.clicksThrottled with a 1000 ms window. OK calls the listener's onConfirm and then
 * dismisses, while Cancel only dismisses. setMessage must be called before the dialog is first
 * shown, because onCreate binds the views and copies the message into the text view once. A later
 * call only changes the stored field.
 */
package com.melnotia.emagic.yxbang.modules.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

/**
 * 确认取消订单
 */
public class ConfirmDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.id_cancle)
    TextView idCancle;
    @BindView(R.id.id_ok)
    TextView idOk;
    private OnConfirmListener listener;
    private String message;

    public ConfirmDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.AppTheme_DialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_cancle_order);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind so that tvContent is assigned; a null message leaves the
        // text empty.
        showMessage();
        setupClicks();
    }

    private void showMessage() {
        tvContent.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private void setupClicks() {
        ViewClicks.clicksThrottled((View) idOk, 1000L, (v) -> {
            // With no listener, OK does nothing, not even dismiss, so the dialog stays open.
            if (listener != null) {
                listener.onConfirm();
                this.dismiss();
            }
        });

        ViewClicks.clicksThrottled((View) idCancle, 1000L, (v) -> {
            this.dismiss();
        });
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
