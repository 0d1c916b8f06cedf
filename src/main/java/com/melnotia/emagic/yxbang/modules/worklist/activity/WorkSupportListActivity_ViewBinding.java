/*
 * Finds the tab bar of a WorkSupportListActivity, stores it in layoutTabSupport, and nulls it on
 * unbind. The one-argument form searches the window's decor view.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkSupportListActivity_ViewBinding implements Unbinder {
  private WorkSupportListActivity target;

  @UiThread
  public WorkSupportListActivity_ViewBinding(WorkSupportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSupportListActivity_ViewBinding(WorkSupportListActivity target, View source) {
    this.target = target;

    // Throws if layout_tab_support is missing or is not a TabLayout.
    target.layoutTabSupport = Utils.findRequiredViewAsType(source, R.id.layout_tab_support, "field 'layoutTabSupport'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSupportListActivity target = this.target;
    // target is nulled before the field, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTabSupport = null;
  }
}
