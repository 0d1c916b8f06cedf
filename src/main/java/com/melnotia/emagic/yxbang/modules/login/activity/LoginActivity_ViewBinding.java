/*
 * Binds LoginActivity's view fields by id and clears them again. The one-argument constructor
 * searches the activity's decor view. The two-argument one looks up each id in the given source
 * view, casts the view to the field's type, and uses the quoted field name in the error if a
 * required view is missing. unbind sets to null the same ten fields the constructor assigned.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.EditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Delegates with the window's decor view as the search root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mAccountEditor = Utils.findRequiredViewAsType(source, R.id.account_editor, "field 'mAccountEditor'", EditText.class);
    target.mPasswordEditor = Utils.findRequiredViewAsType(source, R.id.password_editor, "field 'mPasswordEditor'", EditText.class);
    target.mNavToForgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.nav_to_forgot_password_button, "field 'mNavToForgotPasswordButton'", TextView.class);
    target.mNavToRegisterButton = Utils.findRequiredViewAsType(source, R.id.nav_to_register_button, "field 'mNavToRegisterButton'", TextView.class);
    target.mLoginSubmitButton = Utils.findRequiredViewAsType(source, R.id.login_submit_button, "field 'mLoginSubmitButton'", Button.class);
    target.et_piccode = Utils.findRequiredViewAsType(source, R.id.piccode_editor, "field 'et_piccode'", EditText.class);
    target.img_wechat_login = Utils.findRequiredViewAsType(source, R.id.id_wechat_login, "field 'img_wechat_login'", ImageView.class);
    target.img_picCode = Utils.findRequiredViewAsType(source, R.id.id_pic_code_content, "field 'img_picCode'", ImageView.class);
    target.getMsgCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_login_getCode, "field 'getMsgCodeBtn'", Button.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditor = null;
    target.mPasswordEditor = null;
    target.mNavToForgotPasswordButton = null;
    target.mNavToRegisterButton = null;
    target.mLoginSubmitButton = null;
    target.et_piccode = null;
    target.img_wechat_login = null;
    target.img_picCode = null;
    target.getMsgCodeBtn = null;
    target.tvProtocol = null;
  }
}
