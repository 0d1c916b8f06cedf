/*
 * Binds the password field, the confirmation field and the submit button into a
 * RetrievePwdActivity by id lookup, and unbind() clears those fields exactly once.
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

public class RetrievePwdActivity_ViewBinding implements Unbinder {
  private RetrievePwdActivity target;

  /**
   * Searches from the window's decor view, which requires setContentView to have run already.
   */
  @UiThread
  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePwdActivity_ViewBinding(RetrievePwdActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view raises an exception naming the quoted field.
    target.mPasswordEditor = Utils.findRequiredViewAsType(source, R.id.password_editor, "field 'mPasswordEditor'", EditText.class);
    target.mPasswordConfirmEditor = Utils.findRequiredViewAsType(source, R.id.password_confirm_editor, "field 'mPasswordConfirmEditor'", EditText.class);
    target.mRetrieveSubmitButton = Utils.findRequiredViewAsType(source, R.id.retrieve_submit_button, "field 'mRetrieveSubmitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePwdActivity target = this.target;
    // Nulling target first turns a repeated unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditor = null;
    target.mPasswordConfirmEditor = null;
    target.mRetrieveSubmitButton = null;
  }
}
