package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkFaultCheckActivity_ViewBinding implements Unbinder {
  private WorkFaultCheckActivity target;

  @UiThread
  public WorkFaultCheckActivity_ViewBinding(WorkFaultCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkFaultCheckActivity_ViewBinding(WorkFaultCheckActivity target, View source) {
    this.target = target;

    target.etFaultDes = Utils.findRequiredViewAsType(source, R.id.et_fault_des, "field 'etFaultDes'", EditText.class);
    target.ivPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFaultCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFaultDes = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;
  }
}
