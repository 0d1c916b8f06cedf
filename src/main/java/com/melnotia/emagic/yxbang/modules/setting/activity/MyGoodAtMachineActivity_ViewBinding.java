package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.common.ui.widgets.flowlayout.TagFlowLayout;
import com.melnotia.emagic.yxbang.R;

/**
 * Wires tagGroup from the layout. An instance is created by ButterKnife.bind(this) in onCreate.
 */
public class MyGoodAtMachineActivity_ViewBinding implements Unbinder {
  private MyGoodAtMachineActivity target;

  @UiThread
  public MyGoodAtMachineActivity_ViewBinding(MyGoodAtMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoodAtMachineActivity_ViewBinding(MyGoodAtMachineActivity target, View source) {
    this.target = target;

    // Throws if id_hk_tb is missing or is not a TagFlowLayout.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.id_hk_tb, "field 'tagGroup'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodAtMachineActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
