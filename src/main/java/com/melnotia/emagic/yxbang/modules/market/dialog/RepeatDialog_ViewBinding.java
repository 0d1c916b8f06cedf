/*
 * Links RepeatDialog's idRepeat and idCancel fields to the views with ids id_repeat and
 * id_cancle_repeat, and nulls both fields in unbind.
 */
package com.melnotia.emagic.yxbang.modules.market.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class RepeatDialog_ViewBinding implements Unbinder {
  private RepeatDialog target;

  @UiThread
  public RepeatDialog_ViewBinding(RepeatDialog target) {
    // The decor view holds the layout only after setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepeatDialog_ViewBinding(RepeatDialog target, View source) {
    this.target = target;

    target.idRepeat = Utils.findRequiredViewAsType(source, R.id.id_repeat, "field 'idRepeat'", TextView.class);
    target.idCancel = Utils.findRequiredViewAsType(source, R.id.id_cancle_repeat, "field 'idCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatDialog target = this.target;
    // Throws on a repeated unbind, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idRepeat = null;
    target.idCancel = null;
  }
}
