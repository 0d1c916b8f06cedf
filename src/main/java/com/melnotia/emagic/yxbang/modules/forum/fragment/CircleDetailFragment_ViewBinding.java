/*
 * Binds and releases the fragment's three top-level views. The constructor finds the swipe layout,
 * the comment RecyclerView and the talk bar in source by id and stores them in the fragment's
 * fields, throwing with the field name if one is missing or of another class. unbind sets them to
 * null and throws IllegalStateException if called a second time.
 */
package com.melnotia.emagic.yxbang.modules.forum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.XTSwipeRefreshLayout;

public class CircleDetailFragment_ViewBinding implements Unbinder {
  private CircleDetailFragment target;

  @UiThread
  public CircleDetailFragment_ViewBinding(CircleDetailFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swip_layout, "field 'swipeRefreshLayout'", XTSwipeRefreshLayout.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.id_recyle, "field 'recyclerView_list'", RecyclerView.class);
    target.ll_talk = Utils.findRequiredViewAsType(source, R.id.id_talk, "field 'll_talk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView_list = null;
    target.ll_talk = null;
  }
}
