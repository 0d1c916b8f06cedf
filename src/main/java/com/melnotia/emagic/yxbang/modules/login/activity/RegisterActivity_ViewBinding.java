/*
 * Wires the registration screen's six views into a RegisterActivity and releases them again.
 * Creating the binding looks each view up by id in the given root view and assigns it straight
 * into the activity's fields. unbind() nulls those fields once, and it throws if it is called
 * again.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.widget.EditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Uses the window's decor view as the root, so it only works after the activity's content view
   * has been set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception whose message names the field in quotes if
    // the id is missing from the layout or has the wrong view type, so a layout change breaks here
    // at bind time.
    target.mAccountEditor = Utils.findRequiredViewAsType(source, R.id.account_editor, "field 'mAccountEditor'", EditText.class);
    target.mGetSmsCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_sms_code_btn, "field 'mGetSmsCodeBtn'", Button.class);
    target.mSmsCodeEditor = Utils.findRequiredViewAsType(source, R.id.sms_code_editor, "field 'mSmsCodeEditor'", EditText.class);
    target.mPasswordEditor = Utils.findRequiredViewAsType(source, R.id.password_editor, "field 'mPasswordEditor'", EditText.class);
    target.mPasswordConfirmEditor = Utils.findRequiredViewAsType(source, R.id.password_confirm_editor, "field 'mPasswordConfirmEditor'", EditText.class);
    target.mRegisterSubmitButton = Utils.findRequiredViewAsType(source, R.id.register_submit_button, "field 'mRegisterSubmitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditor = null;
    target.mGetSmsCodeBtn = null;
    target.mSmsCodeEditor = null;
    target.mPasswordEditor = null;
    target.mPasswordConfirmEditor = null;
    target.mRegisterSubmitButton = null;
  }
}
