/*
 * Binds ten views of the ID card screen to the fragment's fields. The constructor finds each one
 * by resource id in the source view with a required, typed lookup and assigns it. Each lookup
 * passes a field description, which ButterKnife puts in the exception it throws when the view is
 * missing or has another type. unbind clears its own target reference first, then nulls every
 * bound field, so the fragment keeps no views after teardown.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class UploadIDCardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set by the constructor and cleared by unbind, which uses it to detect a
   * repeated call.
   */
  private UploadIDCardFragment target;

  @UiThread
  public UploadIDCardFragment_ViewBinding(UploadIDCardFragment target, View source) {
    this.target = target;

    target.img_id_front = Utils.findRequiredViewAsType(source, R.id.id_idcard_front, "field 'img_id_front'", ImageView.class);
    target.img_id_behind = Utils.findRequiredViewAsType(source, R.id.id_idcard_behind, "field 'img_id_behind'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.id_confirm_upload, "field 'tv_confirm'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'et_name'", EditText.class);
    target.et_idcardNum = Utils.findRequiredViewAsType(source, R.id.id_idcard_num, "field 'et_idcardNum'", EditText.class);
    target.tv_shenhe = Utils.findRequiredViewAsType(source, R.id.id_shenhezhuangtai, "field 'tv_shenhe'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.id_tips, "field 'tv_tips'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'checkLayout'", RelativeLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.id_reason, "field 'tv_reason'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'reasonLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIDCardFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_id_front = null;
    target.img_id_behind = null;
    target.tv_confirm = null;
    target.et_name = null;
    target.et_idcardNum = null;
    target.tv_shenhe = null;
    target.tv_tips = null;
    target.checkLayout = null;
    target.tv_reason = null;
    target.reasonLayout = null;
  }
}
