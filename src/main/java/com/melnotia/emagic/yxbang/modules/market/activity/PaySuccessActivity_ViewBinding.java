/*
 * Connects the finish view and the result text view of PaySuccessActivity to the views with
 * matching ids and clears them again on unbind. The one-argument constructor searches the
 * activity's decor view, so it must run after setContentView. A missing id or a view of another
 * type makes findRequiredViewAsType fail, and unbind may run only once.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.id_finish_pay, "field 'tv_finish'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the second unbind call throw.
    this.target = null;

    target.tv_finish = null;
    target.textView = null;
  }
}
