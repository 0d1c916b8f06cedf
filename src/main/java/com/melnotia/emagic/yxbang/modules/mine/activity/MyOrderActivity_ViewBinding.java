/*
 * Binds MyOrderActivity's refresh layout and order list fields to views found by id, and clears
 * them again on unbind. Each lookup is required: a missing view or a view of another type makes
 * construction throw instead of leaving the field null.
 */
package com.melnotia.emagic.yxbang.modules.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no source view given, the activity's decor view is searched, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_swip, "field 'swipeRefreshLayout'", XTSwipeRefreshLayout.class);
    target.recy_order = Utils.findRequiredViewAsType(source, R.id.id_order_recy, "field 'recy_order'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recy_order = null;
  }
}
