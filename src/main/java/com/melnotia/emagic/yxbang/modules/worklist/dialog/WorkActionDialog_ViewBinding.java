/*
 * Assigns WorkActionDialog's thirteen bound fields from the dialog's view tree: six row layouts,
 * the cancel text and six icons. Every lookup is required, so a missing id or a different view
 * type fails at once. Without that, a null would surface later in the click wiring or the icon
 * greying. unbind nulls every field and may run only once.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class WorkActionDialog_ViewBinding implements Unbinder {
  private WorkActionDialog target;

  @UiThread
  public WorkActionDialog_ViewBinding(WorkActionDialog target) {
    // The single-argument form searches the decor view. ButterKnife.bind(this) reaches it from
    // onCreate after setContentView, so the action layout is already present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActionDialog_ViewBinding(WorkActionDialog target, View source) {
    this.target = target;

    target.idGdfk = Utils.findRequiredViewAsType(source, R.id.id_gdfk, "field 'idGdfk'", LinearLayout.class);
    target.idPjsq = Utils.findRequiredViewAsType(source, R.id.id_pjsq, "field 'idPjsq'", LinearLayout.class);
    target.idGzqr = Utils.findRequiredViewAsType(source, R.id.id_gzqr, "field 'idGzqr'", LinearLayout.class);
    target.idDk = Utils.findRequiredViewAsType(source, R.id.id_dk, "field 'idDk'", LinearLayout.class);
    target.idWgzm = Utils.findRequiredViewAsType(source, R.id.id_wgzm, "field 'idWgzm'", LinearLayout.class);
    target.idPjjh = Utils.findRequiredViewAsType(source, R.id.id_pjjh, "field 'idPjjh'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivGdfk = Utils.findRequiredViewAsType(source, R.id.iv_gdfk, "field 'ivGdfk'", ImageView.class);
    target.ivPjsq = Utils.findRequiredViewAsType(source, R.id.iv_pjsq, "field 'ivPjsq'", ImageView.class);
    target.ivGzqr = Utils.findRequiredViewAsType(source, R.id.iv_gzqr, "field 'ivGzqr'", ImageView.class);
    target.ivDk = Utils.findRequiredViewAsType(source, R.id.iv_dk, "field 'ivDk'", ImageView.class);
    target.ivWgzm = Utils.findRequiredViewAsType(source, R.id.iv_wgzm, "field 'ivWgzm'", ImageView.class);
    target.ivPjjh = Utils.findRequiredViewAsType(source, R.id.iv_pjjh, "field 'ivPjjh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActionDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idGdfk = null;
    target.idPjsq = null;
    target.idGzqr = null;
    target.idDk = null;
    target.idWgzm = null;
    target.idPjjh = null;
    target.tvCancel = null;
    target.ivGdfk = null;
    target.ivPjsq = null;
    target.ivGzqr = null;
    target.ivDk = null;
    target.ivWgzm = null;
    target.ivPjjh = null;
  }
}
