/*
 * Connects CircleTalkActivity's text field and goods selector to the views with matching ids, and
 * nulls both fields on unbind. When only the activity is given, the window decor view is searched.
 */
package com.melnotia.emagic.yxbang.modules.forum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

public class CircleTalkActivity_ViewBinding implements Unbinder {
  private CircleTalkActivity target;

  @UiThread
  public CircleTalkActivity_ViewBinding(CircleTalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleTalkActivity_ViewBinding(CircleTalkActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or is not of the requested type.
    target.et_talk = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'et_talk'", EditText.class);
    target.tiSelectMyGoods = Utils.findRequiredViewAsType(source, R.id.ti_select_my_goods, "field 'tiSelectMyGoods'", TitleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTalkActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_talk = null;
    target.tiSelectMyGoods = null;
  }
}
