/*
 * Binds the home header holder's fields to their views when ButterKnife.bind(holder, root) runs,
 * and clears them again on unbind. ButterKnife finds this class by appending "_ViewBinding" to the
 * holder's class name, HomeFragment$ViewHolder. The holder's fields are package-private, so this
 * class can assign them directly. Each field is matched to the view id named in its @BindView
 * annotation.
 */
package com.melnotia.emagic.yxbang.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.EnhanceTabLayout;
import com.melnotia.emagic.yxbang.widgets.NoScrollGridView;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to the holder while it is bound; set to null by the first unbind, and that null is how a
   * second unbind is detected.
   */
  private HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // header layout or the view has the wrong type, so a layout change fails here rather than
    // later with a null field.
    target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", ConvenientBanner.class);
    target.idMessageRela = Utils.findRequiredViewAsType(source, R.id.id_message_rela, "field 'idMessageRela'", ImageView.class);
    target.moduleList = Utils.findRequiredViewAsType(source, R.id.module_list, "field 'moduleList'", NoScrollGridView.class);
    target.mHomeNoticeVf = Utils.findRequiredViewAsType(source, R.id.home_notice_vf, "field 'mHomeNoticeVf'", ViewFlipper.class);
    target.mHomeNoticeContainer = Utils.findRequiredViewAsType(source, R.id.home_notice_container, "field 'mHomeNoticeContainer'", LinearLayout.class);
    target.idSearchMain = Utils.findRequiredViewAsType(source, R.id.id_search_main, "field 'idSearchMain'", EditText.class);
    target.idNewworkIcon = Utils.findRequiredViewAsType(source, R.id.id_newwork_icon, "field 'idNewworkIcon'", TextView.class);
    target.idNewSupport = Utils.findRequiredViewAsType(source, R.id.id_new_support, "field 'idNewSupport'", TextView.class);
    target.idNewWork = Utils.findRequiredViewAsType(source, R.id.id_new_work, "field 'idNewWork'", LinearLayout.class);
    target.idWaitIcon = Utils.findRequiredViewAsType(source, R.id.id_wait_icon, "field 'idWaitIcon'", TextView.class);
    target.idWaitDealLl = Utils.findRequiredViewAsType(source, R.id.id_wait_deal_ll, "field 'idWaitDealLl'", LinearLayout.class);
    target.layoutSupport = Utils.findRequiredViewAsType(source, R.id.layout_support, "field 'layoutSupport'", LinearLayout.class);
    target.idXqfb = Utils.findRequiredViewAsType(source, R.id.id_xqfb, "field 'idXqfb'", LinearLayout.class);
    target.tabLayoutHome = Utils.findRequiredViewAsType(source, R.id.tab_layout_home, "field 'tabLayoutHome'", EnhanceTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared first, so a repeated call always
    // reaches the IllegalStateException below.
    HomeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the header views.
    target.sliderBanner = null;
    target.idMessageRela = null;
    target.moduleList = null;
    target.mHomeNoticeVf = null;
    target.mHomeNoticeContainer = null;
    target.idSearchMain = null;
    target.idNewworkIcon = null;
    target.idNewSupport = null;
    target.idNewWork = null;
    target.idWaitIcon = null;
    target.idWaitDealLl = null;
    target.layoutSupport = null;
    target.idXqfb = null;
    target.tabLayoutHome = null;
  }
}
