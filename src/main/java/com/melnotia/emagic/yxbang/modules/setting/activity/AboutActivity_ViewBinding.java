/*
 * Wires AboutActivity's annotated fields to views and resources. The constructor looks up each
 * required view under the given root and reads the app name from resources. unbind clears the view
 * fields and can be called only once.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // When no root is given, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is of another type, so a layout change surfaces here.
    target.mAboutVersionTv = Utils.findRequiredViewAsType(source, R.id.about_version_tv, "field 'mAboutVersionTv'", TextView.class);
    target.mAboutAgreementTv = Utils.findRequiredViewAsType(source, R.id.about_agreement_tv, "field 'mAboutAgreementTv'", TextView.class);
    target.mAboutCopyrightTv = Utils.findRequiredViewAsType(source, R.id.about_copyright_tv, "field 'mAboutCopyrightTv'", TextView.class);
    // The string is resolved through the root view's context, so it follows that context's
    // resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.appName = res.getString(R.string.app_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; appName keeps its string.
    target.mAboutVersionTv = null;
    target.mAboutAgreementTv = null;
    target.mAboutCopyrightTv = null;
  }
}
