/*
 * Fills ChangeOrderRangeActivity's ExpandableListView field with the view found by id under a root
 * view, by default the window's decor view. unbind nulls the field and throws if it runs a second
 * time.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ChangeOrderRangeActivity_ViewBinding implements Unbinder {
  private ChangeOrderRangeActivity target;

  @UiThread
  public ChangeOrderRangeActivity_ViewBinding(ChangeOrderRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOrderRangeActivity_ViewBinding(ChangeOrderRangeActivity target, View source) {
    this.target = target;

    // Binding fails here if the expandableListView id is missing or is not an ExpandableListView.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOrderRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw the exception above.
    this.target = null;

    target.mExpandableListView = null;
  }
}
