/*
 * Binds MarketDetailActivity's toolbar title, toolbar and collect image by id under a root view,
 * which defaults to the window's decor view. The unbind method clears those references again, and
 * calling it twice throws.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class MarketDetailActivity_ViewBinding implements Unbinder {
  private MarketDetailActivity target;

  @UiThread
  public MarketDetailActivity_ViewBinding(MarketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketDetailActivity_ViewBinding(MarketDetailActivity target, View source) {
    this.target = target;

    // These are required lookups, so binding fails if the layout lacks one of these ids or holds a
    // view of another type there.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'toolBar'", Toolbar.class);
    target.collectorImg = Utils.findRequiredViewAsType(source, R.id.id_collector, "field 'collectorImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields is what makes a second unbind call throw.
    MarketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.toolBar = null;
    target.collectorImg = null;
  }
}
