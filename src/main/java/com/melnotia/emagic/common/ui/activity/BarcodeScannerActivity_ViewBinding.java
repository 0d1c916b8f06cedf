/*
 * ButterKnife binder for the scanner activity: it finds content_frame in the given root view and
 * assigns it to contentFrame. The one-argument constructor uses the window's decor view as that
 * root. unbind clears the field once and throws on a second call.
 */
package com.melnotia.emagic.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class BarcodeScannerActivity_ViewBinding implements Unbinder {
  private BarcodeScannerActivity target;

  @UiThread
  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeScannerActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
  }
}
