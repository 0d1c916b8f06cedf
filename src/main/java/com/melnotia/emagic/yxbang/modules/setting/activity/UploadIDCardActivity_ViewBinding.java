/*
 * Binds UploadIDCardActivity's three view fields to views looked up under a root view, and clears
 * them again in unbind. The single-argument constructor uses the window's decor view as that root.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class UploadIDCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the binding as already
   * cleared.
   */
  private UploadIDCardActivity target;

  @UiThread
  public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target) {
    // Requires the content view to be set already, since all three lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target, View source) {
    this.target = target;

    // The description string is used only in the error thrown when the id is missing or the view
    // has the wrong type.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.id_jump_idcard, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIDCardActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Code that runs after unbind
    // must not use them.
    target.toolBarTitle = null;
    target.toolBar = null;
    target.tvJump = null;
  }
}
