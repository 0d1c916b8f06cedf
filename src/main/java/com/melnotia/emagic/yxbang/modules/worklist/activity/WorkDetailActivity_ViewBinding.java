package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  @UiThread
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.id_kh_tv, "field 'tvCustomer'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.id_fwfl_tv, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.id_fwf_tv, "field 'tvPrice'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.id_gzms_tv, "field 'tvDes'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.id_xxdz_tv, "field 'tvAddress'", TextView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCustomer = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvDes = null;
    target.tvAddress = null;
    target.rvProgress = null;
    target.btnAction = null;
  }
}
