package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.widgets.TitleIndicator;

/**
 * Wires the thirteen views of MySettingActivity. ButterKnife.bind(this) in onCreate builds it, so
 * initView and the click bindings can rely on these fields.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.rela_userinfo = Utils.findRequiredViewAsType(source, R.id.id_user_info_rela, "field 'rela_userinfo'", RelativeLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.id_username_setting, "field 'tv_username'", TextView.class);
    target.img_usericon = Utils.findRequiredViewAsType(source, R.id.id_userinfo_avata, "field 'img_usericon'", ImageView.class);
    target.tv_exit = Utils.findRequiredViewAsType(source, R.id.id_exit_login, "field 'tv_exit'", TextView.class);
    target.tiClearCache = Utils.findRequiredViewAsType(source, R.id.ti_clear_cache, "field 'tiClearCache'", TitleIndicator.class);
    target.tiMsgCollection = Utils.findRequiredViewAsType(source, R.id.ti_msg_collection, "field 'tiMsgCollection'", TitleIndicator.class);
    target.tiAbout = Utils.findRequiredViewAsType(source, R.id.ti_about, "field 'tiAbout'", TitleIndicator.class);
    target.tiName = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'tiName'", TitleIndicator.class);
    target.tiCompany = Utils.findRequiredViewAsType(source, R.id.ti_company, "field 'tiCompany'", TitleIndicator.class);
    target.tiGoodAtMachine = Utils.findRequiredViewAsType(source, R.id.ti_good_at_machine, "field 'tiGoodAtMachine'", TitleIndicator.class);
    target.tiOrderRange = Utils.findRequiredViewAsType(source, R.id.ti_order_range, "field 'tiOrderRange'", TitleIndicator.class);
    target.tiAddress = Utils.findRequiredViewAsType(source, R.id.ti_address, "field 'tiAddress'", TitleIndicator.class);
    target.tiModifyPassword = Utils.findRequiredViewAsType(source, R.id.ti_modify_password, "field 'tiModifyPassword'", TitleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, and any later use of them throws
    // NullPointerException.
    target.rela_userinfo = null;
    target.tv_username = null;
    target.img_usericon = null;
    target.tv_exit = null;
    target.tiClearCache = null;
    target.tiMsgCollection = null;
    target.tiAbout = null;
    target.tiName = null;
    target.tiCompany = null;
    target.tiGoodAtMachine = null;
    target.tiOrderRange = null;
    target.tiAddress = null;
    target.tiModifyPassword = null;
  }
}
