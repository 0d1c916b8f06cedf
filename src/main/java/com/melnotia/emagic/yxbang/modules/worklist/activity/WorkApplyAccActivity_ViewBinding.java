package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkApplyAccActivity_ViewBinding implements Unbinder {
  private WorkApplyAccActivity target;

  @UiThread
  public WorkApplyAccActivity_ViewBinding(WorkApplyAccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkApplyAccActivity_ViewBinding(WorkApplyAccActivity target, View source) {
    this.target = target;

    target.etMechineNum = Utils.findRequiredViewAsType(source, R.id.et_mechine_num, "field 'etMechineNum'", EditText.class);
    target.etAccName = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'etAccName'", EditText.class);
    target.etAccNum = Utils.findRequiredViewAsType(source, R.id.et_acc_num, "field 'etAccNum'", EditText.class);
    target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etAccDes = Utils.findRequiredViewAsType(source, R.id.et_acc_des, "field 'etAccDes'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkApplyAccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMechineNum = null;
    target.etAccName = null;
    target.etAccNum = null;
    target.layoutUnit = null;
    target.tvUnit = null;
    target.etAccDes = null;
  }
}
