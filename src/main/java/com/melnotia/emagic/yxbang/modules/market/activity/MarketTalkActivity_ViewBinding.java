/*
 * Connects the two annotated view fields of MarketTalkActivity to the views with matching ids and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * it must run after setContentView. findRequiredViewAsType fails on a missing id or a view of the
 * wrong type, naming the field in its message.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

public class MarketTalkActivity_ViewBinding implements Unbinder {
  private MarketTalkActivity target;

  @UiThread
  public MarketTalkActivity_ViewBinding(MarketTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketTalkActivity_ViewBinding(MarketTalkActivity target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'et_content'", EditText.class);
    target.tiSelectMyGoods = Utils.findRequiredViewAsType(source, R.id.ti_select_my_goods, "field 'tiSelectMyGoods'", TitleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTalkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching an already released
    // activity.
    this.target = null;

    target.et_content = null;
    target.tiSelectMyGoods = null;
  }
}
