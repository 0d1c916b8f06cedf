/*
 * Assigns MarketFragment's publish button, search box and search label from the inflated layout,
 * failing with the field name if an id is missing or mistyped; unbind nulls them.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.img_put_up = Utils.findRequiredViewAsType(source, R.id.id_put_up_goods, "field 'img_put_up'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.id_search_edittext, "field 'et_search'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_put_up = null;
    target.et_search = null;
    target.tvSearch = null;
  }
}
