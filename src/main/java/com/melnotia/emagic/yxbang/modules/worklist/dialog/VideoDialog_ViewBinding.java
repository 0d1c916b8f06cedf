/*
 * Binds and releases VideoDialog's single video view field, searching the dialog window's decor
 * view by default. The lookup is required, so a layout without that id, or with a different view
 * type there, fails at bind time. unbind clears the field and throws if called a second time.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class VideoDialog_ViewBinding implements Unbinder {
  private VideoDialog target;

  @UiThread
  public VideoDialog_ViewBinding(VideoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDialog_ViewBinding(VideoDialog target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
