/*
 * Binds WorkListFragment.mTabLayout to the EnhanceTabLayout with that id in the source view and
 * clears it again on unbind; a missing or wrongly typed view makes construction throw.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;

public class WorkListFragment_ViewBinding implements Unbinder {
  private WorkListFragment target;

  @UiThread
  public WorkListFragment_ViewBinding(WorkListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.enhance_tab_layout, "field 'mTabLayout'", EnhanceTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
