/*
 * Connects WorkPunchClockActivity's map view and three text views to its layout by id, and clears
 * them on unbind. The one-argument constructor searches the whole window. The two-argument one
 * requires each view to exist under source with the expected type. unbind may run only once; a
 * second call throws.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.melnotia.emagic.yxbang.R;

public class WorkPunchClockActivity_ViewBinding implements Unbinder {
  private WorkPunchClockActivity target;

  @UiThread
  public WorkPunchClockActivity_ViewBinding(WorkPunchClockActivity target) {
    // Uses the activity's decor view as the search root for all four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPunchClockActivity_ViewBinding(WorkPunchClockActivity target, View source) {
    this.target = target;

    // The MapView is looked up the same way as the text views and must be of that exact type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_baidumap_punch, "field 'mapView'", MapView.class);

    target.tv_addressName = Utils.findRequiredViewAsType(source, R.id.id_address_name, "field 'tv_addressName'", TextView.class);

    target.tv_addressDetail = Utils.findRequiredViewAsType(source, R.id.id_address_detail, "field 'tv_addressDetail'", TextView.class);

    target.tv_punch = Utils.findRequiredViewAsType(source, R.id.id_punch_clock_time, "field 'tv_punch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPunchClockActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mapView = null;
    target.tv_addressName = null;
    target.tv_addressDetail = null;
    target.tv_punch = null;

  }
}
