/*
 * Finds the signature view and two buttons of a WorkSignatureActivity, stores them in its fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * while the two-argument one searches any root it is given.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.SignatureView;

public class WorkSignatureActivity_ViewBinding implements Unbinder {
  private WorkSignatureActivity target;

  @UiThread
  public WorkSignatureActivity_ViewBinding(WorkSignatureActivity target) {
    // The decor view is the window's root, so all three ids must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSignatureActivity_ViewBinding(WorkSignatureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error.
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.id_signature, "field 'signatureView'", SignatureView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSignatureActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureView = null;
    target.btnClear = null;
    target.btnCommit = null;
  }
}
