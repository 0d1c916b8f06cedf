/*
 * Connects the fourteen annotated view fields of ReleaseGoodsActivity to the views with matching
 * ids and clears them on unbind. The one-argument constructor searches the activity's decor view,
 * so it must run after setContentView, and the activity calls ButterKnife.bind right after setting
 * its layout. Each lookup goes through findRequiredViewAsType, which fails on a missing id or a
 * view of another type and names the field in its message. unbind nulls every field and forgets
 * the target, so a second call throws IllegalStateException.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
  private ReleaseGoodsActivity target;

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target, View source) {
    // The target is kept only so unbind can reach the same activity later.
    this.target = target;

    target.et_releaseTitle = Utils.findRequiredViewAsType(source, R.id.id_release_title, "field 'et_releaseTitle'", EditText.class);
    target.er_releaseIntro = Utils.findRequiredViewAsType(source, R.id.id_release_intro, "field 'er_releaseIntro'", EditText.class);
    target.ex_photo = Utils.findRequiredViewAsType(source, R.id.id_choosePhoto, "field 'ex_photo'", GridView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.id_release_location, "field 'tv_location'", TextView.class);
    target.tv_releasrType = Utils.findRequiredViewAsType(source, R.id.id_release_type, "field 'tv_releasrType'", TextView.class);
    target.rela_type = Utils.findRequiredViewAsType(source, R.id.id_rela_type, "field 'rela_type'", RelativeLayout.class);
    target.priceNumLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_num, "field 'priceNumLayout'", LinearLayout.class);
    target.priceRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_price_type, "field 'priceRadioGroup'", RadioGroup.class);
    target.rbNegotiatedPrice = Utils.findRequiredViewAsType(source, R.id.id_negotiated_price, "field 'rbNegotiatedPrice'", RadioButton.class);
    target.rbDisplayPriceNum = Utils.findRequiredViewAsType(source, R.id.id_display_price_num, "field 'rbDisplayPriceNum'", RadioButton.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.id_input_pirce, "field 'et_price'", EditText.class);
    target.et_postage = Utils.findRequiredViewAsType(source, R.id.id_input_postage, "field 'et_postage'", EditText.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.id_confirm_send, "field 'tv_send'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.id_input_num, "field 'et_num'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields of an
    // already released activity.
    this.target = null;

    // After this, any use of these fields in the activity, such as a late location callback
    // writing to tv_location, would meet null.
    target.et_releaseTitle = null;
    target.er_releaseIntro = null;
    target.ex_photo = null;
    target.tv_location = null;
    target.tv_releasrType = null;
    target.rela_type = null;
    target.priceNumLayout = null;
    target.priceRadioGroup = null;
    target.rbNegotiatedPrice = null;
    target.rbDisplayPriceNum = null;
    target.et_price = null;
    target.et_postage = null;
    target.tv_send = null;
    target.et_num = null;
  }
}
