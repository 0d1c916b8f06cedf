/*
 * Binds the view with id clip_image_layout into ClipImageActivity's clipImageLayout field, and
 * unbind clears that field again.
 */
package com.melnotia.emagic.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.clip.ClipImageLayout;

public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    // The decor view is the root of the whole window, so the lookup covers everything set as the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target, View source) {
    this.target = target;

    target.clipImageLayout = Utils.findRequiredViewAsType(source, R.id.clip_image_layout, "field 'clipImageLayout'", ClipImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipImageActivity target = this.target;
    // target is nulled below, so a second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipImageLayout = null;
  }
}
