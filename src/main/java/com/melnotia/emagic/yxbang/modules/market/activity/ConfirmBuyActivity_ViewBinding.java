/*
 * Connects the views of ConfirmBuyActivity's layout to its fields. The constructor looks up each
 * view by id under a root view and assigns it, and unbind clears the fields again. The
 * single-argument constructor uses the activity window's decor view as that root. Every lookup is
 * a required one, so a missing id or a view of another type fails at bind time, with the quoted
 * field name in the error message.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ConfirmBuyActivity_ViewBinding implements Unbinder {
  private ConfirmBuyActivity target;

  @UiThread
  public ConfirmBuyActivity_ViewBinding(ConfirmBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBuyActivity_ViewBinding(ConfirmBuyActivity target, View source) {
    this.target = target;

    // Each id must match the @BindView annotation on the same field in the activity, and the class
    // passed sets the type the view is cast to.
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.id_confirm_buy_textview, "field 'tv_buy'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.num_add, "field 'tv_add'", Button.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.num_del, "field 'tv_del'", Button.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.num, "field 'tv_num'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.id_confirm_buy_pic, "field 'img_icon'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.id_confirm_goodsname, "field 'tv_goodsName'", TextView.class);
    target.tv_goddsNum = Utils.findRequiredViewAsType(source, R.id.id_confirm_goodsnum, "field 'tv_goddsNum'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.id_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
    target.tv_pact_pay = Utils.findRequiredViewAsType(source, R.id.id_cofirm_fact_pay, "field 'tv_pact_pay'", TextView.class);
    target.rela_address = Utils.findRequiredViewAsType(source, R.id.id_address_rela, "field 'rela_address'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.id_confirm_buy_recive_man, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.id_tel_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.id_address_desc, "field 'tv_address'", TextView.class);
    target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.id_choose_address, "field 'tv_choose_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBuyActivity target = this.target;
    // A second unbind throws; target is cleared first, so the bindings count as released before
    // the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so a handler that touches
    // them after unbind sees null.
    target.tv_buy = null;
    target.tv_add = null;
    target.tv_del = null;
    target.tv_num = null;
    target.img_icon = null;
    target.tv_goodsName = null;
    target.tv_goddsNum = null;
    target.tv_goodsPrice = null;
    target.tv_pact_pay = null;
    target.rela_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_choose_address = null;
  }
}
