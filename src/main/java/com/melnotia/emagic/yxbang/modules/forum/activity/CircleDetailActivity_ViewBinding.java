/*
 * Connects CircleDetailActivity's three view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity's window decor view. A lookup fails if
 * a required view is missing or has another type, and unbind may run only once.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'toolBar'", Toolbar.class);
    target.collectorImg = Utils.findRequiredViewAsType(source, R.id.id_collector, "field 'collectorImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.toolBar = null;
    target.collectorImg = null;
  }
}
