/*
 * Assigns the eight view fields of PurchaseDialog from its layout by id, each as the expected
 * widget type, and nulls them all again in unbind. The one-argument constructor searches the
 * dialog window's decor view. Binding therefore needs setContentView to have run first, as
 * PurchaseDialog.onCreate does before ButterKnife.bind.
 */
package com.melnotia.emagic.yxbang.modules.market.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class PurchaseDialog_ViewBinding implements Unbinder {
  private PurchaseDialog target;

  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDialog_ViewBinding(PurchaseDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes binding fail with an
    // exception instead of leaving a null field.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.id_confirm_buy_pic_pop, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.id_confirm_goodsname_pop, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsStork = Utils.findRequiredViewAsType(source, R.id.id_confirm_goodsnum_pop, "field 'tvGoodsStork'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.id_goodsprice_pop, "field 'tvGoodsPrice'", TextView.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.num_del_pop, "field 'subBtn'", Button.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'tvBuyNum'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.num_add_pop, "field 'addBtn'", Button.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.id_buy_now, "field 'tvPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDialog target = this.target;
    // Clearing target first makes any second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsStork = null;
    target.tvGoodsPrice = null;
    target.subBtn = null;
    target.tvBuyNum = null;
    target.addBtn = null;
    target.tvPurchase = null;
  }
}
