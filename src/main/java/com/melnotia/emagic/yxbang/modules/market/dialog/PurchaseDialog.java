/*
 * Shows a bottom purchase dialog with a goods picture, name, stock count and price, plus minus and
 * plus buttons that move a quantity between 1 and the stock. setGoodsInfo must supply the goods
 * data before the dialog is first shown, because onCreate renders it straight away. bindListeners
 * then wires the buttons, which share the quantity field with the buy view. Tapping buy passes the
 * current quantity to ConfirmListener.onConfirm and dismisses.
 */
package com.melnotia.emagic.yxbang.modules.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.utils.DecimalMath;
import com.melnotia.library.rx.ViewClicks;

/**
 * Desction:市场购买
 */
public class PurchaseDialog extends Dialog {

    private Context context;
    private ConfirmListener listener;

    @BindView(R.id.id_confirm_buy_pic_pop)
    ImageView ivGoods;

    @BindView(R.id.id_confirm_goodsname_pop)
    TextView tvGoodsName;

    @BindView(R.id.id_confirm_goodsnum_pop)
    TextView tvGoodsStork;

    @BindView(R.id.id_goodsprice_pop)
    TextView tvGoodsPrice;

    @BindView(R.id.num_del_pop)
    Button subBtn;

    @BindView(R.id.num)
    TextView tvBuyNum;

    @BindView(R.id.num_add_pop)
    Button addBtn;

    @BindView(R.id.id_buy_now)
    TextView tvPurchase;

    private String goodsImage;

    private String goodsName;

    private String goodsPrice;

    /**
     * Upper bound for quantity; the plus handler clamps quantity to this value.
     */
    private int stock;

    /**
     * Starts at 1 and is kept at or above 1 by the minus handler and at or below stock by the plus
     * handler.
     */
    private int quantity = 1;

    public PurchaseDialog(@NonNull Context context, ConfirmListener listener) {
        super(context, R.style.BottomDialog);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER|Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        this.context = context;
        this.listener = listener;
    }

    public void setGoodsInfo(String goodsImage, String goodsName, int stock, String goodsPrice) {
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.stock = stock;
        this.goodsPrice = goodsPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase);
        ButterKnife.bind(this);
        renderGoods();
        bindListeners();
    }

    public interface ConfirmListener {
        void onConfirm(int num);
    }


    private void renderGoods() {
        GlideImageLoader.with(getContext())
                .load(GlideUrlUtils.buildUrl(goodsImage))
                .placeholder(R.mipmap.default_goods_image)
                .error(R.mipmap.default_goods_image)
                .into(ivGoods);
        tvGoodsName.setText(goodsName);
        // String.format with %s turns the int into its decimal text, so a stock of 12 gives 共12件.
        tvGoodsStork.setText(String.format("共%s件", stock));
        tvGoodsPrice.setText(DecimalMath.addTwoDecimals(goodsPrice, "0"));
    }

    /**
     * The enabled and clickable flags are switched together; each click handler checks only
     * isEnabled on the opposite button.
     */
    private void setMinusEnabled(boolean enabled) {
        subBtn.setEnabled(enabled);
        subBtn.setClickable(enabled);
    }

    private void setPlusEnabled(boolean enabled) {
        addBtn.setEnabled(enabled);
        addBtn.setClickable(enabled);
    }

    private void bindListeners() {

        ViewClicks.clicks(subBtn, aVoid -> {
            // Example: quantity 2 becomes 1, which reaches the floor, so minus is disabled, plus
            // is re-enabled if the stock limit had disabled it, and the count shows 1. From 1, a
            // tap would give 0 and is clamped back to 1.
            quantity -= 1;
            if (quantity <= 1) {
                setMinusEnabled(false);
                //如果加号已禁用，则启用
                if (!addBtn.isEnabled()) {
                    setPlusEnabled(true);
                }
                quantity = 1;
            }
            tvBuyNum.setText(String.valueOf(quantity));
        });

        ViewClicks.clicks(addBtn, aVoid -> {
            // Example with stock 3: from 1, a tap gives 2 and only updates the text. The next tap
            // gives 3, which meets the limit, so the toast appears, plus is disabled, minus is
            // re-enabled if it was off, and quantity is set to stock.
            quantity += 1;
            if (quantity >= stock) {
                ToastUtils.show(context, "不能超过库存总量");
                setPlusEnabled(false);
                //如果减号已禁用，则启用
                if (!subBtn.isEnabled()) {
                    setMinusEnabled(true);
                }
                quantity = stock;
            }
            tvBuyNum.setText(String.valueOf(quantity));
        });

        // Confirm reports the quantity and closes the dialog only when a listener exists.
        ViewClicks.clicksThrottled(tvPurchase,1000, aVoid -> {
            if(listener != null) {
                listener.onConfirm(quantity);
                dismiss();
            }
        });
    }

}
