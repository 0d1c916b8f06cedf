/*
 * Connects a MineFragment to its layout by looking up sixteen views by id in the source view and
 * storing each one in the matching fragment field, then clears them all again in unbind. A missing
 * id or a view of the wrong type makes the lookup throw IllegalStateException, and the quoted
 * field name appears in that message. Construction binds everything at once, and unbind is allowed
 * only once per binding.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Must run on the UI thread, after the layout containing all sixteen ids has been inflated.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view is the declared class, so any
    // layout change must keep both matching.
    target.img_setting = Utils.findRequiredViewAsType(source, R.id.id_setting, "field 'img_setting'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'tv_username'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.img_userIcon = Utils.findRequiredViewAsType(source, R.id.id_user_avata_img, "field 'img_userIcon'", ImageView.class);
    target.tv_alredy_get = Utils.findRequiredViewAsType(source, R.id.id_alredy_get, "field 'tv_alredy_get'", TextView.class);
    target.tv_wait_get = Utils.findRequiredViewAsType(source, R.id.id_wait_get, "field 'tv_wait_get'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.id_point, "field 'tv_point'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.id_total_get, "field 'tv_total'", TextView.class);
    target.llPutForward = Utils.findRequiredViewAsType(source, R.id.ll_putforward, "field 'llPutForward'", LinearLayout.class);
    target.llMySend = Utils.findRequiredViewAsType(source, R.id.ll_my_send, "field 'llMySend'", LinearLayout.class);
    target.llMyCollection = Utils.findRequiredViewAsType(source, R.id.ll_my_collection, "field 'llMyCollection'", LinearLayout.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    target.llMySaleOrder = Utils.findRequiredViewAsType(source, R.id.ll_my_sale_order, "field 'llMySaleOrder'", LinearLayout.class);
    target.alreadyCashLayout = Utils.findRequiredViewAsType(source, R.id.layout_already_cash, "field 'alreadyCashLayout'", LinearLayout.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'pointLayout'", LinearLayout.class);
    target.userCaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_case, "field 'userCaseLayout'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated call fail on the check
    // above.
    this.target = null;

    // Every bound field is set to null so the fragment no longer holds views after unbinding.
    target.img_setting = null;
    target.tv_username = null;
    target.tvCertification = null;
    target.img_userIcon = null;
    target.tv_alredy_get = null;
    target.tv_wait_get = null;
    target.tv_point = null;
    target.tv_total = null;
    target.llPutForward = null;
    target.llMySend = null;
    target.llMyCollection = null;
    target.llMyOrder = null;
    target.llMySaleOrder = null;
    target.alreadyCashLayout = null;
    target.pointLayout = null;
    target.userCaseLayout = null;
  }
}
