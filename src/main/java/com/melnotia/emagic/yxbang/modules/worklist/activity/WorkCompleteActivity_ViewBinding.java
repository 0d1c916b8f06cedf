package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkCompleteActivity_ViewBinding implements Unbinder {
  private WorkCompleteActivity target;

  @UiThread
  public WorkCompleteActivity_ViewBinding(WorkCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCompleteActivity_ViewBinding(WorkCompleteActivity target, View source) {
    this.target = target;

    target.layoutMethod = Utils.findRequiredViewAsType(source, R.id.layout_method, "field 'layoutMethod'", LinearLayout.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.etMechineNum = Utils.findRequiredViewAsType(source, R.id.et_mechine_num, "field 'etMechineNum'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.etCustomerEmail = Utils.findRequiredViewAsType(source, R.id.et_customer_email, "field 'etCustomerEmail'", EditText.class);
    target.etCompleteDes = Utils.findRequiredViewAsType(source, R.id.et_complete_des, "field 'etCompleteDes'", EditText.class);
    target.ivPhotoOne = Utils.findRequiredViewAsType(source, R.id.iv_photo_one, "field 'ivPhotoOne'", ImageView.class);
    target.ivPhotoTwo = Utils.findRequiredViewAsType(source, R.id.iv_photo_two, "field 'ivPhotoTwo'", ImageView.class);
    target.ivPhotoThree = Utils.findRequiredViewAsType(source, R.id.iv_photo_three, "field 'ivPhotoThree'", ImageView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMethod = null;
    target.tvMethod = null;
    target.etMechineNum = null;
    target.etCustomerPhone = null;
    target.etCustomerEmail = null;
    target.etCompleteDes = null;
    target.ivPhotoOne = null;
    target.ivPhotoTwo = null;
    target.ivPhotoThree = null;
    target.ivSign = null;
  }
}
