/*
 * Asks the user to confirm spending points or money to read content in a circle. setData stores a
 * type code and an amount before show(); onCreate builds an HTML message for that code and wires
 * confirm and close. Confirm routes the amount to the points or the money callback by the same
 * code and then closes.
 */
package com.melnotia.emagic.yxbang.modules.forum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

/**
 * 圈子内阅读支付dialog
 */
public class CircleReadDialog extends Dialog {

    @BindView(R.id.id_message)
    TextView tvMessage;
    @BindView(R.id.id_confirm_read)
    TextView tvConfirm;
    @BindView(R.id.iv_read_close)
    ImageView closeImg;

    private String payType;  //阅读支付类型  2为积分阅读  3为直接消耗余额 现金
    private String amount;  //需要消耗的 积分/余额数量

    private CircleReadCallback callback;

    public CircleReadDialog(@NonNull Context context, CircleReadCallback callback) {
        super(context, R.style.AppTheme_DialogStyle);

        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_for_read);

        ButterKnife.bind(this);

        renderMessage();
        bindClicks();
    }

    public void setData(String type, String amount) {
        this.payType = type;
        this.amount = amount;
    }

    /** 加载消息 */
    private void renderMessage() {

        // Codes other than "2" and "3" leave the message empty, so the text view shows nothing.
        String message = "";
        switch (payType) {
            case "2":
                message = String.format("你将消耗<font color='red' size='6'>%s</font>积分用于阅读", amount);
                break;
            case "3":
                message = String.format("你将消耗<font color='red' size='6'>%s</font>元用于阅读", amount);
                break;
        }
        // Html.fromHtml turns the font tag into styling, so only the amount is shown in red; with
        // amount "20" and code "2" the line reads 你将消耗20积分用于阅读.
        tvMessage.setText(Html.fromHtml(message));
    }

    /** 添加监听 */
    private void bindClicks() {

        // For an unknown code neither callback runs, but the dialog still closes; with no callback
        // the tap leaves it open.
        ViewClicks.clicksThrottled((View) tvConfirm, 1000, v -> {
            if (callback != null) {
                switch (payType) {
                    case "2":
                        callback.onPointsConfirmed(amount);
                        break;
                    case "3":
                        callback.onMoneyConfirmed(amount);
                        break;
                }
                dismiss();
            }
        });
        // Close uses a plain listener, unlike the throttled confirm.
        closeImg.setOnClickListener(v -> dismiss());
    }

    public interface CircleReadCallback {

        void onPointsConfirmed(String amount);
        void onMoneyConfirmed(String amount);
    }
}
