/*
 * Connects the four view fields of WorkFeedbackActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view. The two-argument one
 * looks up each id under source and fails if a view is missing or of another type. unbind nulls
 * the same fields and may run only once.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkFeedbackActivity_ViewBinding implements Unbinder {
  private WorkFeedbackActivity target;

  @UiThread
  public WorkFeedbackActivity_ViewBinding(WorkFeedbackActivity target) {
    // Uses the whole window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkFeedbackActivity_ViewBinding(WorkFeedbackActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when the id is missing or has the
    // wrong type.
    target.tv_worktime = Utils.findRequiredViewAsType(source, R.id.id_work_time, "field 'tv_worktime'", TextView.class);

    target.et_fankui_content = Utils.findRequiredViewAsType(source, R.id.id_input_detail_feedback_info, "field 'et_fankui_content'", EditText.class);

    target.methodLayout = Utils.findRequiredViewAsType(source, R.id.id_processing_method_tel, "field 'methodLayout'", LinearLayout.class);

    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFeedbackActivity target = this.target;
    // A second unbind throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_worktime = null;
    target.et_fankui_content = null;
    target.methodLayout = null;
    target.tvMethod = null;

  }
}
