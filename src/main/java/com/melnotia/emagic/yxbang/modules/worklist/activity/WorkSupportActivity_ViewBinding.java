/*
 * Finds the order-number text, the upload image and the description text of a WorkSupportActivity
 * and stores them in its fields, then clears them on unbind. With one argument the lookup root is
 * the window's decor view, and with two it is the given view.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkSupportActivity_ViewBinding implements Unbinder {
  private WorkSupportActivity target;

  @UiThread
  public WorkSupportActivity_ViewBinding(WorkSupportActivity target) {
    // Every id below must exist under the decor view when this runs, or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSupportActivity_ViewBinding(WorkSupportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another class. The
    // quoted field name goes into that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.uploadVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_video, "field 'uploadVideoImg'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSupportActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.uploadVideoImg = null;
    target.tvDes = null;
  }
}
