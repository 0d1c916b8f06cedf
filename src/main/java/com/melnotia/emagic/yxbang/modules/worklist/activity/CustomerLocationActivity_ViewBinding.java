/*
 * Binds CustomerLocationActivity's mapView field to the view with id id_baidumap_customer and
 * clears it on unbind.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melnotia.emagic.yxbang.R;

public class CustomerLocationActivity_ViewBinding implements Unbinder {
  private CustomerLocationActivity target;

  @UiThread
  public CustomerLocationActivity_ViewBinding(CustomerLocationActivity target) {
    // Without an explicit source, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLocationActivity_ViewBinding(CustomerLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires a view with this id of type MapView; the field name string
    // is used in its error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_baidumap_customer, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLocationActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
