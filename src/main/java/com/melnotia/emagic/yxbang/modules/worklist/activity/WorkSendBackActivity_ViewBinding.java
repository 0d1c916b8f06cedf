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

public class WorkSendBackActivity_ViewBinding implements Unbinder {
  private WorkSendBackActivity target;

  @UiThread
  public WorkSendBackActivity_ViewBinding(WorkSendBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSendBackActivity_ViewBinding(WorkSendBackActivity target, View source) {
    this.target = target;

    target.etMechineNum = Utils.findRequiredViewAsType(source, R.id.et_mechine_num, "field 'etMechineNum'", EditText.class);
    target.etAccName = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'etAccName'", EditText.class);
    target.etAccNum = Utils.findRequiredViewAsType(source, R.id.et_acc_num, "field 'etAccNum'", EditText.class);
    target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.layoutAccType = Utils.findRequiredViewAsType(source, R.id.layout_acc_type, "field 'layoutAccType'", LinearLayout.class);
    target.tvAccType = Utils.findRequiredViewAsType(source, R.id.tv_acc_type, "field 'tvAccType'", TextView.class);
    target.etLogisticalNum = Utils.findRequiredViewAsType(source, R.id.et_logistical_num, "field 'etLogisticalNum'", EditText.class);
    target.etBoxNum = Utils.findRequiredViewAsType(source, R.id.et_box_num, "field 'etBoxNum'", EditText.class);
    target.etTakeAddress = Utils.findRequiredViewAsType(source, R.id.et_take_address, "field 'etTakeAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSendBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMechineNum = null;
    target.etAccName = null;
    target.etAccNum = null;
    target.layoutUnit = null;
    target.tvUnit = null;
    target.layoutAccType = null;
    target.tvAccType = null;
    target.etLogisticalNum = null;
    target.etBoxNum = null;
    target.etTakeAddress = null;
  }
}
