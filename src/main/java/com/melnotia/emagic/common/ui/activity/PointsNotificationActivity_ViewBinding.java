/*
 * Finds the light, ribbon and board images and the points text view by id and writes them into
 * PointsNotificationActivity's fields, where the ribbon and light animations use them. unbind
 * nulls every bound field and forgets the activity, so a second unbind throws.
 */
package com.melnotia.emagic.common.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class PointsNotificationActivity_ViewBinding implements Unbinder {
  private PointsNotificationActivity target;

  @UiThread
  public PointsNotificationActivity_ViewBinding(PointsNotificationActivity target) {
    // The decor view is the search root, so lookups span the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsNotificationActivity_ViewBinding(PointsNotificationActivity target, View source) {
    this.target = target;

    // Missing ids or mismatched view types fail here with the field name in the message instead of
    // later as a null field.
    target.mLight = Utils.findRequiredViewAsType(source, R.id.light, "field 'mLight'", ImageView.class);
    target.mRibbon = Utils.findRequiredViewAsType(source, R.id.ribbon, "field 'mRibbon'", ImageView.class);
    target.mBoard = Utils.findRequiredViewAsType(source, R.id.board, "field 'mBoard'", ImageView.class);
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'mPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsNotificationActivity target = this.target;
    // target is cleared on first unbind, so repeated calls are rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity after unbinding.
    target.mLight = null;
    target.mRibbon = null;
    target.mBoard = null;
    target.mPoints = null;
  }
}
