/*
 * Finds the pager, counter text, content text and progress bar by id and stores them in
 * PhotoViewPagerActivity's fields, where its lifecycle and paging code use them. unbind writes
 * null to each of those fields and drops the activity reference. After that, the binding cannot be
 * used again.
 */
package com.melnotia.emagic.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.common.ui.widgets.MultipleTouchViewPager;
import com.melnotia.emagic.yxbang.R;

public class PhotoViewPagerActivity_ViewBinding implements Unbinder {
  private PhotoViewPagerActivity target;

  @UiThread
  public PhotoViewPagerActivity_ViewBinding(PhotoViewPagerActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewPagerActivity_ViewBinding(PhotoViewPagerActivity target, View source) {
    this.target = target;

    // ButterKnife fails here, naming the field, if the id is missing or the view has a different
    // type, so layout changes surface at bind time.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", MultipleTouchViewPager.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountText'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewPagerActivity target = this.target;
    // The first unbind nulls target, so any later call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.pager = null;
    target.mCountText = null;
    target.content = null;
    target.progressBar = null;
  }
}
