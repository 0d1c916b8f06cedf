package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class MyDetailInfoActivity_ViewBinding implements Unbinder {
  private MyDetailInfoActivity target;

  @UiThread
  public MyDetailInfoActivity_ViewBinding(MyDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDetailInfoActivity_ViewBinding(MyDetailInfoActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_idcard_num, "field 'tvIdCardNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'reasonLayout'", View.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdCardBack'", ImageView.class);
    target.tvRecertify = Utils.findRequiredViewAsType(source, R.id.tv_recertify, "field 'tvRecertify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdCardNum = null;
    target.tvStatus = null;
    target.reasonLayout = null;
    target.tvReason = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.tvRecertify = null;
  }
}
