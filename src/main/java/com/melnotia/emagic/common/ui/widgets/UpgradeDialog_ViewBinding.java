/*
 * Binds five views of UpgradeDialog by id. The constructor looks each one up under the source view
 * and assigns it to the dialog's matching field, and unbind sets the same fields back to null. A
 * binding can be unbound only once.
 */
package com.melnotia.emagic.common.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

/**
 * Copies the dialog's bound views into its fields and clears them again on unbind.
 */
public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is used in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mUpgradeBtn = Utils.findRequiredViewAsType(source, R.id.upgrade_btn, "field 'mUpgradeBtn'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference also drops the binding's hold on the dialog.
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mUpgradeBtn = null;
    target.mProgressBar = null;
    target.mCloseBtn = null;
  }
}
