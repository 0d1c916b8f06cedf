/*
 * Binds the fragment's PIN editor and tips label by resource id. The constructor looks both up in
 * the inflated source view and assigns them to the fragment's fields, and unbind nulls those
 * fields and its own target again.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.widget.PinEntryEditText;

public class SmsCodeValidateFragment_ViewBinding implements Unbinder {
  private SmsCodeValidateFragment target;

  @UiThread
  public SmsCodeValidateFragment_ViewBinding(SmsCodeValidateFragment target, View source) {
    this.target = target;

    target.mPinEditor = Utils.findRequiredViewAsType(source, R.id.pin_editor, "field 'mPinEditor'", PinEntryEditText.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCodeValidateFragment target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinEditor = null;
    target.mTips = null;
  }
}
