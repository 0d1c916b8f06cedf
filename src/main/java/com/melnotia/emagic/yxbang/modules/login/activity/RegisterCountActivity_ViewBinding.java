/*
 * Binds the seven views of the registration screen, including the avatar logo, into a
 * RegisterCountActivity's fields. Each view is looked up by id in a root view. unbind() nulls
 * every bound field and can run only once per binding.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.EditText;

public class RegisterCountActivity_ViewBinding implements Unbinder {
  private RegisterCountActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public RegisterCountActivity_ViewBinding(RegisterCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCountActivity_ViewBinding(RegisterCountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class; the quoted field name ends up in that error message.
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImg'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.account_editor_reg, "field 'et_phone'", EditText.class);
    target.et_piccode = Utils.findRequiredViewAsType(source, R.id.piccode_editor_reg, "field 'et_piccode'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.password_editor_reg, "field 'et_code'", EditText.class);
    target.img_picCode = Utils.findRequiredViewAsType(source, R.id.id_pic_code_content, "field 'img_picCode'", ImageView.class);
    target.getMsgCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_getMessageCode, "field 'getMsgCodeBtn'", Button.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.login_submit_button_reg, "field 'registerBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCountActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws IllegalStateException
    // rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.et_phone = null;
    target.et_piccode = null;
    target.et_code = null;
    target.img_picCode = null;
    target.getMsgCodeBtn = null;
    target.registerBtn = null;
  }
}
