/*
 * Finds the four category rows by id and stores them in the MessageTypeActivity fields. unbind
 * sets those fields and the stored target to null, so this object no longer holds on to the
 * activity or its views.
 */
package com.melnotia.emagic.yxbang.modules.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class MessageTypeActivity_ViewBinding implements Unbinder {
  private MessageTypeActivity target;

  @UiThread
  public MessageTypeActivity_ViewBinding(MessageTypeActivity target) {
    // The search root is the decor view of the activity's window, so setContentView has to run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTypeActivity_ViewBinding(MessageTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name shows which binding failed.
    target.ll_xitong = Utils.findRequiredViewAsType(source, R.id.id_xitong, "field 'll_xitong'", LinearLayout.class);
    target.ll_shequ = Utils.findRequiredViewAsType(source, R.id.id_shequ, "field 'll_shequ'", LinearLayout.class);
    target.ll_gongdan = Utils.findRequiredViewAsType(source, R.id.id_gongdan, "field 'll_gongdan'", LinearLayout.class);
    target.ll_shichang = Utils.findRequiredViewAsType(source, R.id.id_shichang, "field 'll_shichang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTypeActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_xitong = null;
    target.ll_shequ = null;
    target.ll_gongdan = null;
    target.ll_shichang = null;
  }
}
