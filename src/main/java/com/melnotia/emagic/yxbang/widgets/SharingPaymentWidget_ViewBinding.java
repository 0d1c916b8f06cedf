/*
 * ButterKnife-style binding for SharingPaymentWidget: the constructor finds two CheckBox and two
 * LinearLayout children by ID and stores them in the widget's fields, and unbind() drops those
 * references again.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class SharingPaymentWidget_ViewBinding implements Unbinder {
  private SharingPaymentWidget target;

  @UiThread
  public SharingPaymentWidget_ViewBinding(SharingPaymentWidget target) {
    // With no separate source view, the widget is its own view tree, so lookups search its own
    // children.
    this(target, target);
  }

  @UiThread
  public SharingPaymentWidget_ViewBinding(SharingPaymentWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the ID is absent or the
    // view is not of the requested class, so a layout change breaks binding at construction.
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", CheckBox.class);
    target.wechatPayView = Utils.findRequiredViewAsType(source, R.id.wechat_pay_view, "field 'wechatPayView'", LinearLayout.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", CheckBox.class);
    target.alipayView = Utils.findRequiredViewAsType(source, R.id.alipay_view, "field 'alipayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharingPaymentWidget target = this.target;
    // Only the first unbind() succeeds; the target is cleared before fields are nulled, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechat = null;
    target.wechatPayView = null;
    target.ali = null;
    target.alipayView = null;
  }
}
