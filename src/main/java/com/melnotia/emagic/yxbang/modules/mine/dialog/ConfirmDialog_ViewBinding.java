/*
 * Looks up the three views of ConfirmDialog's layout by id and stores them in its fields, then
 * nulls them again on unbind. The one-argument constructor searches the dialog window's decor
 * view, so it only finds these ids after the content view is set, as ConfirmDialog.onCreate does
 * before binding.
 */
package com.melnotia.emagic.yxbang.modules.mine.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.idCancle = Utils.findRequiredViewAsType(source, R.id.id_cancle, "field 'idCancle'", TextView.class);
    target.idOk = Utils.findRequiredViewAsType(source, R.id.id_ok, "field 'idOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.idCancle = null;
    target.idOk = null;
  }
}
