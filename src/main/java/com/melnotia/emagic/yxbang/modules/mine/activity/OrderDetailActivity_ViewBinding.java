/*
 * Binds fifteen views of the order detail screen to an OrderDetailActivity and later clears them.
 * The constructor does every lookup at once under a root view, either one passed in or the
 * window's decor view. unbind nulls every field and may be called only once.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so the content view must be set first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another type, so a layout mismatch surfaces here rather than later as a null.
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.layout_prod_detail, "field 'detailLayout'", LinearLayout.class);
    target.idMarketIcon = Utils.findRequiredViewAsType(source, R.id.id_market_icon, "field 'idMarketIcon'", ImageView.class);
    target.idGoodsName = Utils.findRequiredViewAsType(source, R.id.id_goods_name, "field 'idGoodsName'", TextView.class);
    target.idGoodsStatus = Utils.findRequiredViewAsType(source, R.id.id_goods_status, "field 'idGoodsStatus'", TextView.class);
    target.idGoodsNum = Utils.findRequiredViewAsType(source, R.id.id_goods_num, "field 'idGoodsNum'", TextView.class);
    target.idGoodsPrice = Utils.findRequiredViewAsType(source, R.id.id_goods_price, "field 'idGoodsPrice'", TextView.class);
    target.idGoodsDeliver = Utils.findRequiredViewAsType(source, R.id.id_goods_deliver, "field 'idGoodsDeliver'", TextView.class);
    // The seven rows from here on are the app's TitleIndicator widget, not plain text views.
    target.idBuyer = Utils.findRequiredViewAsType(source, R.id.id_buyer, "field 'idBuyer'", TitleIndicator.class);
    target.idBuyerPhone = Utils.findRequiredViewAsType(source, R.id.id_buyer_phone, "field 'idBuyerPhone'", TitleIndicator.class);
    target.idBuyerAddress = Utils.findRequiredViewAsType(source, R.id.id_buyer_address, "field 'idBuyerAddress'", TitleIndicator.class);
    target.idOrderNum = Utils.findRequiredViewAsType(source, R.id.id_order_num, "field 'idOrderNum'", TitleIndicator.class);
    target.idOrderType = Utils.findRequiredViewAsType(source, R.id.id_order_type, "field 'idOrderType'", TitleIndicator.class);
    target.idOutOrderNum = Utils.findRequiredViewAsType(source, R.id.id_out_order_num, "field 'idOutOrderNum'", TitleIndicator.class);
    target.idOrderTime = Utils.findRequiredViewAsType(source, R.id.id_order_time, "field 'idOrderTime'", TitleIndicator.class);
    // The only button bound here; this class sets no click handling on it.
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the exception above.
    this.target = null;

    // All fifteen fields set in the constructor are nulled, so the activity keeps no view
    // references.
    target.detailLayout = null;
    target.idMarketIcon = null;
    target.idGoodsName = null;
    target.idGoodsStatus = null;
    target.idGoodsNum = null;
    target.idGoodsPrice = null;
    target.idGoodsDeliver = null;
    target.idBuyer = null;
    target.idBuyerPhone = null;
    target.idBuyerAddress = null;
    target.idOrderNum = null;
    target.idOrderType = null;
    target.idOutOrderNum = null;
    target.idOrderTime = null;
    target.btnCall = null;
  }
}
