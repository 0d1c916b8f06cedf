/*
 * Assigns CircleFragment's four bound views from the inflated layout and clears them again;
 * ButterKnife.bind in onViewCreated creates this binding. Each lookup fails with an error naming
 * the field if the id is missing or belongs to another view type.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.id_search_edittext, "field 'et_search'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swip_circle, "field 'mSwipeRefreshLayout'", XTSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_list_recy, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws, so a binding can be released only once; target is cleared before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvSearch = null;
  }
}
