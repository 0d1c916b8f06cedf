/*
 * Looks up the list's RecyclerView and swipe-refresh layout by id and stores them in the
 * MessageDetailListActivity fields, and clears those fields again on unbind.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

public class MessageDetailListActivity_ViewBinding implements Unbinder {
  private MessageDetailListActivity target;

  @UiThread
  public MessageDetailListActivity_ViewBinding(MessageDetailListActivity target) {
    // The search root is the decor view of the activity's window, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailListActivity_ViewBinding(MessageDetailListActivity target, View source) {
    this.target = target;

    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.id_message_recy, "field 'rvMessage'", RecyclerView.class);
    target.xtSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swip_message, "field 'xtSwipeRefreshLayout'", XTSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailListActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessage = null;
    target.xtSwipeRefreshLayout = null;
  }
}
