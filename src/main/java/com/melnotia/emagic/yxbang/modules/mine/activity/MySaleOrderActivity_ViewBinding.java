/*
 * Binds MySaleOrderActivity's swipe layout and recycler view fields to the views with matching
 * ids, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view. A missing view or a view of the wrong type fails inside findRequiredViewAsType.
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

public class MySaleOrderActivity_ViewBinding implements Unbinder {
  private MySaleOrderActivity target;

  @UiThread
  public MySaleOrderActivity_ViewBinding(MySaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaleOrderActivity_ViewBinding(MySaleOrderActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swip_sale, "field 'swipeRefreshLayout'", XTSwipeRefreshLayout.class);
    target.recy_sale = Utils.findRequiredViewAsType(source, R.id.id_sale_recy, "field 'recy_sale'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySaleOrderActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recy_sale = null;
  }
}
