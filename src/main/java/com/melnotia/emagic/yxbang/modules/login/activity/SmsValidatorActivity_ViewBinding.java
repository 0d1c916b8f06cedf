/*
 * Connects SmsValidatorActivity's four annotated view fields to views found by id under a root
 * view, and clears them again in unbind. Binding must happen after the layout is set, or the
 * required lookups fail.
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

public class SmsValidatorActivity_ViewBinding implements Unbinder {
  private SmsValidatorActivity target;

  @UiThread
  public SmsValidatorActivity_ViewBinding(SmsValidatorActivity target) {
    // With no explicit root, the views are looked up under the window's decor view, which contains
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsValidatorActivity_ViewBinding(SmsValidatorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mAccountEditor = Utils.findRequiredViewAsType(source, R.id.account_editor, "field 'mAccountEditor'", EditText.class);
    target.mGetSmsCodeBtn = Utils.findRequiredViewAsType(source, R.id.get_sms_code_btn, "field 'mGetSmsCodeBtn'", Button.class);
    target.mSmsCodeEditor = Utils.findRequiredViewAsType(source, R.id.sms_code_editor, "field 'mSmsCodeEditor'", EditText.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'mNextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsValidatorActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditor = null;
    target.mGetSmsCodeBtn = null;
    target.mSmsCodeEditor = null;
    target.mNextButton = null;
  }
}
