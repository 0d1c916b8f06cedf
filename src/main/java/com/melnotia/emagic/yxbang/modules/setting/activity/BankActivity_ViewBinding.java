/*
 * Fills BankActivity's four EditText fields with views found by id under a root view, by default
 * the window's decor view. unbind nulls them again and throws if the bindings were already
 * cleared.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    target.et_bankName = Utils.findRequiredViewAsType(source, R.id.id_input_cardname, "field 'et_bankName'", EditText.class);
    // The card-number input id is bound to et_cardName, which BankActivity uses to hold the card
    // number.
    target.et_cardName = Utils.findRequiredViewAsType(source, R.id.id_input_cardnumber, "field 'et_cardName'", EditText.class);
    target.et_openBankName = Utils.findRequiredViewAsType(source, R.id.id_input_opencardname, "field 'et_openBankName'", EditText.class);
    target.et_bankNumber = Utils.findRequiredViewAsType(source, R.id.id_input_banknumber, "field 'et_bankNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.et_bankName = null;
    target.et_cardName = null;
    target.et_openBankName = null;
    target.et_bankNumber = null;
  }
}
