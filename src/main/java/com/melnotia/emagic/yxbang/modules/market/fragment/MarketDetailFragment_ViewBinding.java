/*
 * Finds four views under the fragment's root view, stores them in the fragment's fields and keeps
 * the fragment so unbind can clear them later; binding happens once, in the constructor.
 */
package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

/**
 * Binds the fragment's refresh layout, comment list, talk bar and buy button.
 */
public class MarketDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the already-unbound marker.
   */
  private MarketDetailFragment target;

  @UiThread
  public MarketDetailFragment_ViewBinding(MarketDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swip_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyle, "field 'recyclerView'", RecyclerView.class);
    target.llTalk = Utils.findRequiredViewAsType(source, R.id.id_talk, "field 'llTalk'", LinearLayout.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.id_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call hits the check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.llTalk = null;
    target.tvBuy = null;
  }
}
