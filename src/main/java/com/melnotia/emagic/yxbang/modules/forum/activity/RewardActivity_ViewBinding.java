/*
 * Wires the amount buttons, the reward button and the amount field of RewardActivity to their
 * views by id, and sets them back to null on unbind.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Looks views up under the decor view, so setContentView must run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target, View source) {
    this.target = target;

    // Throws if an id is missing from the layout or its view has another type.
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.id_pay_reward, "field 'tv_reward'", TextView.class);
    target.tv_pay1 = Utils.findRequiredViewAsType(source, R.id.id_pay_1, "field 'tv_pay1'", TextView.class);
    target.tv_pay2 = Utils.findRequiredViewAsType(source, R.id.id_pay_2, "field 'tv_pay2'", TextView.class);
    target.tv_pay5 = Utils.findRequiredViewAsType(source, R.id.id_pay_5, "field 'tv_pay5'", TextView.class);
    target.tv_pay10 = Utils.findRequiredViewAsType(source, R.id.id_pay_10, "field 'tv_pay10'", TextView.class);
    target.tv_pay20 = Utils.findRequiredViewAsType(source, R.id.id_pay_20, "field 'tv_pay20'", TextView.class);
    target.et_payNum = Utils.findRequiredViewAsType(source, R.id.pay_et, "field 'et_payNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views read after unbind are null.
    target.tv_reward = null;
    target.tv_pay1 = null;
    target.tv_pay2 = null;
    target.tv_pay5 = null;
    target.tv_pay10 = null;
    target.tv_pay20 = null;
    target.et_payNum = null;
  }
}
