package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

/**
 * Wires the four views of SettingsActivity. ButterKnife.bind(this) in onCreate builds it, before
 * any click listener is set.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mSettingClearCacheTv = Utils.findRequiredViewAsType(source, R.id.setting_clear_cache_tv, "field 'mSettingClearCacheTv'", TextView.class);
    target.mSettingFeedbackTv = Utils.findRequiredViewAsType(source, R.id.setting_feedback_tv, "field 'mSettingFeedbackTv'", TextView.class);
    target.mSettingAboutTv = Utils.findRequiredViewAsType(source, R.id.setting_about_tv, "field 'mSettingAboutTv'", TextView.class);
    target.mSettingLogoutBtn = Utils.findRequiredViewAsType(source, R.id.setting_logout_btn, "field 'mSettingLogoutBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the bound fields are null, and the click handlers must not touch them.
    target.mSettingClearCacheTv = null;
    target.mSettingFeedbackTv = null;
    target.mSettingAboutTv = null;
    target.mSettingLogoutBtn = null;
  }
}
