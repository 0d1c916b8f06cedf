/*
 * Binds the read dialog's message text, confirm text and close icon from its decor view by id and
 * type, and nulls them on unbind. ButterKnife.bind in CircleReadDialog.onCreate reaches this class
 * by name, after setContentView.
 */
package com.melnotia.emagic.yxbang.modules.forum.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;

public class CircleReadDialog_ViewBinding implements Unbinder {
    private CircleReadDialog target;

    @UiThread
    public CircleReadDialog_ViewBinding(CircleReadDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CircleReadDialog_ViewBinding(CircleReadDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'tvMessage'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.id_confirm_read, "field 'tvConfirm'", TextView.class);
        target.closeImg = Utils.findRequiredViewAsType(source, R.id.iv_read_close, "field 'closeImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleReadDialog target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.tvConfirm = null;
        target.closeImg = null;
    }
}
