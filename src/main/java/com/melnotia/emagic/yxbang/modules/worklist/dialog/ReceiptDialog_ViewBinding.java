/*
 * Connects ReceiptDialog's annotated view fields to the views in its layout, and clears them
 * again. ButterKnife.bind on the dialog uses the single-argument constructor, which searches the
 * window's decor view. Every lookup is required, so a missing id or a wrong view type fails during
 * binding rather than later as a null field. unbind nulls the same nine fields and may run only
 * once.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ReceiptDialog_ViewBinding implements Unbinder {
  private ReceiptDialog target;

  @UiThread
  public ReceiptDialog_ViewBinding(ReceiptDialog target) {
    // This is reached from onCreate after setContentView, so the dialog's layout is already inside
    // the decor view searched here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDialog_ViewBinding(ReceiptDialog target, View source) {
    this.target = target;

    target.idFwflTv = Utils.findRequiredViewAsType(source, R.id.id_fwfl_tv, "field 'idFwflTv'", TextView.class);
    target.idXxdzTv = Utils.findRequiredViewAsType(source, R.id.id_xxdz_tv, "field 'idXxdzTv'", TextView.class);
    target.idGzmsTv = Utils.findRequiredViewAsType(source, R.id.id_gzms_tv, "field 'idGzmsTv'", TextView.class);
    target.tvHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_hope_time, "field 'tvHopeTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.idCancle = Utils.findRequiredViewAsType(source, R.id.id_cancle, "field 'idCancle'", TextView.class);
    target.idOk = Utils.findRequiredViewAsType(source, R.id.id_ok, "field 'idOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDialog target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFwflTv = null;
    target.idXxdzTv = null;
    target.idGzmsTv = null;
    target.tvHopeTime = null;
    target.tvDistance = null;
    target.tvPrice = null;
    target.etPrice = null;
    target.idCancle = null;
    target.idOk = null;
  }
}
