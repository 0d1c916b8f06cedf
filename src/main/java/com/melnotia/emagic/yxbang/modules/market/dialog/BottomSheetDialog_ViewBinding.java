/*
 * Connects BottomSheetDialog's two TextView fields to the views with ids tv_text1 and tv_text2,
 * and clears them again on unbind.
 */
package com.melnotia.emagic.yxbang.modules.market.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class BottomSheetDialog_ViewBinding implements Unbinder {
  private BottomSheetDialog target;

  @UiThread
  public BottomSheetDialog_ViewBinding(BottomSheetDialog target) {
    // Looks views up under the window's decor view, so it must run after setContentView has filled
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomSheetDialog_ViewBinding(BottomSheetDialog target, View source) {
    this.target = target;

    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetDialog target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
  }
}
