package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.utils.CameraSurfaceView;

/**
 * Wires the camera view and the capture button of TakeIdCardPhotoActivity. ButterKnife.bind(this)
 * in onCreate builds it.
 */
public class TakeIdCardPhotoActivity_ViewBinding implements Unbinder {
  private TakeIdCardPhotoActivity target;

  @UiThread
  public TakeIdCardPhotoActivity_ViewBinding(TakeIdCardPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeIdCardPhotoActivity_ViewBinding(TakeIdCardPhotoActivity target, View source) {
    this.target = target;

    // Throws if cameraSurfaceView is missing or is not a CameraSurfaceView.
    target.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'", CameraSurfaceView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.takePic, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeIdCardPhotoActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both fields are null, so a late capture callback must not use them.
    target.cameraSurfaceView = null;
    target.button = null;
  }
}
