/*
 * Shows a bottom sheet where the user picks one of three payment options and confirms an amount.
 * The caller builds it with a callback, passes amount and balance through setPayInfo, then shows
 * it. onCreate binds the views, writes both texts once and wires the clicks. Tapping an option row
 * clears all three check boxes, checks its own and records a type string in payType. Confirm
 * blocks the balance option when the balance check fails; otherwise it hands the amount and type
 * to the callback and closes.
 */
package com.melnotia.emagic.yxbang.modules.forum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.utils.DecimalMath;
import com.melnotia.library.rx.ViewClicks;

/**
 * 圈子内 选择支付方式dialog
 */

public class ChoosePayDialog extends Dialog {

    @BindView(R.id.id_alipay)
    CheckBox idAlipay;
    @BindView(R.id.id_alipay_rela)
    RelativeLayout idAlipayLayout;
    @BindView(R.id.id_wechatpay)
    CheckBox idWechatpay;
    @BindView(R.id.id_wechat_rela)
    RelativeLayout idWechatLayout;
    @BindView(R.id.id_currey_money)
    TextView idCurreyMoney;
    @BindView(R.id.id_yuepay)
    CheckBox idYuepay;
    @BindView(R.id.id_yue_rela)
    RelativeLayout idYuePayLayout;
    @BindView(R.id.id_confirm_pay)
    TextView idConfirmPay;
    @BindView(R.id.iv_close)
    ImageView closeImg;


    /**
     * Type string sent to the callback; each row click overwrites it with "alipay", "wechatpay" or
     * "balance".
     */
    private String payType = "alipay";
    private PayConfirmCallback callback;
    private Context context;
    private String payAmount; //支付金额
    private String balance; //余额

    /**
     * Sizes the window at construction: full width, height wrapping the content, pinned to the
     * bottom centre, with the decor padding zeroed so the content reaches both edges.
     */
    public ChoosePayDialog(@NonNull Context context, PayConfirmCallback callback) {
        super(context, R.style.BottomDialog);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_pay);

        ButterKnife.bind(this);

        updateTexts();
        bindClicks();
    }

    /**
     * Only stores the values; they reach the screen in onCreate, so this call has to come before
     * the first show().
     */
    public void setPayInfo(String amount, String balance) {

        this.payAmount = amount;
        this.balance = balance;
    }

    /** 加载数据 */
    private void updateTexts() {

        idConfirmPay.setText(String.format("确认支付  ￥%s", payAmount));
        idCurreyMoney.setText(String.format("(当前余额:￥%s)", balance));
    }

    /** 添加点击事件 */
    private void bindClicks() {

        // Close and confirm use the throttled helper with 1000, while the option rows use plain
        // clicks.
        ViewClicks.clicksThrottled(closeImg, 1000, v -> dismiss());

        // Clearing all three boxes first leaves exactly one checked, so the checked box and
        // payType stay in step.
        ViewClicks.clicks(idAlipayLayout, v -> {

            resetChecks();
            idAlipay.setChecked(true);
            payType = "alipay";
        });
        ViewClicks.clicks(idWechatLayout, v -> {

            resetChecks();
            idWechatpay.setChecked(true);
            payType = "wechatpay";
        });
        ViewClicks.clicks(idYuePayLayout, v -> {

            resetChecks();
            idYuepay.setChecked(true);
            payType = "balance";
        });
        ViewClicks.clicksThrottled((View) idConfirmPay, 1000, v -> {

            //当余额支付时，余额不足不能支付; 在线支付不用判断最价格
            String subValue = DecimalMath.subtractTwoDecimals(payAmount, balance);
            // Only the balance option is checked against the balance; the online options go
            // straight on. If DecimalMath yields "1.50" for amount and balance, that value is
            // above zero, so the toast shows and nothing is sent.
            if (idYuepay.isChecked() && Float.valueOf(subValue)>0) {
                ToastUtils.showToast(context, "您的余额不够");
                return;
            }

            // With no callback the click does nothing and the dialog stays open.
            if (callback != null) {
                callback.onPayConfirmed(payAmount, payType);
                dismiss();
            }
        });
    }

    /** 重置check状态 */
    private void resetChecks() {

        idAlipay.setChecked(false);
        idWechatpay.setChecked(false);
        idYuepay.setChecked(false);
    }


    /** 支付状态确认的回调 */
    public interface PayConfirmCallback {

        void onPayConfirmed(String payAmount, String payType);
    }
}
