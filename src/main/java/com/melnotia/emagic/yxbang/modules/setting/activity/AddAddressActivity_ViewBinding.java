/*
 * Wires AddAddressActivity's six form fields to views in its layout. The constructor looks up each
 * id as a required view of the expected type, and unbind nulls those fields so the activity no
 * longer holds the views.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no root given, the decor view is used, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the form's fields are never left null after binding.
    target.tv_reciveName = Utils.findRequiredViewAsType(source, R.id.id_recive_name, "field 'tv_reciveName'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.id_recive_phone, "field 'tv_phone'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.id_detail_address, "field 'et_desc'", EditText.class);
    target.rela_area = Utils.findRequiredViewAsType(source, R.id.id_rela_area, "field 'rela_area'", RelativeLayout.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.id_recive_area, "field 'tv_choose'", TextView.class);
    target.idAddressDefault = Utils.findRequiredViewAsType(source, R.id.id_address_default, "field 'idAddressDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments only null the activity's references; the views themselves are not touched.
    target.tv_reciveName = null;
    target.tv_phone = null;
    target.et_desc = null;
    target.rela_area = null;
    target.tv_choose = null;
    target.idAddressDefault = null;
  }
}
