/*
 * Fills the dialog's view fields from its layout and clears them again; ButterKnife.bind in the
 * dialog's onCreate reaches this class by its name. The one-argument constructor searches the
 * window's decor view, so it only finds the views after setContentView has run. Each lookup is by
 * id and expected type, with a field label that Utils uses in its error text. unbind releases the
 * references by nulling them.
 */
package com.melnotia.emagic.yxbang.modules.forum.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ChoosePayDialog_ViewBinding implements Unbinder {
    private ChoosePayDialog target;

    @UiThread
    public ChoosePayDialog_ViewBinding(ChoosePayDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePayDialog_ViewBinding(ChoosePayDialog target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so the layout and the
        // fields must agree.
        target.idAlipay = Utils.findRequiredViewAsType(source, R.id.id_alipay, "field 'idAlipay'", CheckBox.class);
        target.idAlipayLayout = Utils.findRequiredViewAsType(source, R.id.id_alipay_rela, "field 'idAlipayLayout'", RelativeLayout.class);
        target.idWechatpay = Utils.findRequiredViewAsType(source, R.id.id_wechatpay, "field 'idWechatpay'", CheckBox.class);
        target.idWechatLayout = Utils.findRequiredViewAsType(source, R.id.id_wechat_rela, "field 'idWechatLayout'", RelativeLayout.class);
        target.idCurreyMoney = Utils.findRequiredViewAsType(source, R.id.id_currey_money, "field 'idCurreyMoney'", TextView.class);
        target.idYuepay = Utils.findRequiredViewAsType(source, R.id.id_yuepay, "field 'idYuepay'", CheckBox.class);
        target.idYuePayLayout = Utils.findRequiredViewAsType(source, R.id.id_yue_rela, "field 'idYuePayLayout'", RelativeLayout.class);
        target.idConfirmPay = Utils.findRequiredViewAsType(source, R.id.id_confirm_pay, "field 'idConfirmPay'", TextView.class);
        target.closeImg = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing this.target before nulling the fields makes a second unbind throw
        // IllegalStateException instead of running twice.
        ChoosePayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the view references even if the dialog object itself
        // lives on.
        target.idAlipay = null;
        target.idAlipayLayout = null;
        target.idWechatpay = null;
        target.idWechatLayout = null;
        target.idCurreyMoney = null;
        target.idYuepay = null;
        target.idYuePayLayout = null;
        target.idConfirmPay = null;
        target.closeImg = null;
    }
}
