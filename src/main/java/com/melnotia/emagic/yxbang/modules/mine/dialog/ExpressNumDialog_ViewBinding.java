/*
 * Finds the edit field and the two buttons of ExpressNumDialog's layout by id and assigns them to
 * its fields, then nulls them on unbind. The one-argument form searches the window's decor view,
 * which holds these ids only after setContentView, so binding must follow it.
 */
package com.melnotia.emagic.yxbang.modules.mine.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ExpressNumDialog_ViewBinding implements Unbinder {
  private ExpressNumDialog target;

  @UiThread
  public ExpressNumDialog_ViewBinding(ExpressNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressNumDialog_ViewBinding(ExpressNumDialog target, View source) {
    this.target = target;

    target.idEtNum = Utils.findRequiredViewAsType(source, R.id.id_et_num, "field 'idEtNum'", EditText.class);
    target.idCancle = Utils.findRequiredViewAsType(source, R.id.id_cancle, "field 'idCancle'", TextView.class);
    target.idOk = Utils.findRequiredViewAsType(source, R.id.id_ok, "field 'idOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNumDialog target = this.target;
    // Guards against unbinding twice: target is cleared before the fields, so a repeat call always
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idEtNum = null;
    target.idCancle = null;
    target.idOk = null;
  }
}
