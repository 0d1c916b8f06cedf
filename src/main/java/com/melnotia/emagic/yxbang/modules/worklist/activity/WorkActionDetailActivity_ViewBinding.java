package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;

public class WorkActionDetailActivity_ViewBinding implements Unbinder {
  private WorkActionDetailActivity target;

  @UiThread
  public WorkActionDetailActivity_ViewBinding(WorkActionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActionDetailActivity_ViewBinding(WorkActionDetailActivity target, View source) {
    this.target = target;

    target.layoutActionInfo = Utils.findRequiredViewAsType(source, R.id.layout_action_info, "field 'layoutActionInfo'", ScrollView.class);
    target.tvActionInfo = Utils.findRequiredViewAsType(source, R.id.tv_action_info, "field 'tvActionInfo'", TextView.class);
    target.gvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gvImages'", NoScrollGridView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_baidumap_action, "field 'mapView'", MapView.class);
    target.layoutActionFragment = Utils.findRequiredViewAsType(source, R.id.layout_action_fragment, "field 'layoutActionFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActionInfo = null;
    target.tvActionInfo = null;
    target.gvImages = null;
    target.ivSign = null;
    target.mapView = null;
    target.layoutActionFragment = null;
  }
}
