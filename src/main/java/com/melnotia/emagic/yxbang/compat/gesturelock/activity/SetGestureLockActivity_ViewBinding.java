/*
 * Looks up SetGestureLockActivity's six views by id, stores them in its fields, and nulls them on
 * unbind. The views are the message text, lock, bottom button, button container, point preview and
 * toolbar. The one-argument constructor searches the window's decor view, while the other searches
 * any root it is given. A missing or wrongly typed view makes findRequiredViewAsType fail with the
 * quoted field name in its message.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.gesturelock.GestureLock;
import com.melnotia.library.compat.gesturelock.GestureLockPointView;

public class SetGestureLockActivity_ViewBinding implements Unbinder {
    private SetGestureLockActivity target;

    @UiThread
    public SetGestureLockActivity_ViewBinding(SetGestureLockActivity target) {
        // Searching from the decor view covers the whole window, including the toolbar and the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetGestureLockActivity_ViewBinding(SetGestureLockActivity target, View source) {
        this.target = target;

        target.mPlMessageText = Utils.findRequiredViewAsType(source, R.id.pl_message_text, "field 'mPlMessageText'", TextView.class);
        target.mGestureLock = Utils.findRequiredViewAsType(source, R.id.gesture_lock, "field 'mGestureLock'", GestureLock.class);
        target.mPlBottomButton = Utils.findRequiredViewAsType(source, R.id.pl_bottom_button, "field 'mPlBottomButton'", TextView.class);
        target.mPlButtonContainer = Utils.findRequiredViewAsType(source, R.id.pl_button_container, "field 'mPlButtonContainer'", LinearLayout.class);
        target.mGestureLockPoint = Utils.findRequiredViewAsType(source, R.id.gesture_lock_point, "field 'mGestureLockPoint'", GestureLockPointView.class);
        target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetGestureLockActivity target = this.target;
        // The target is cleared before the fields, so unbind can succeed only once and a repeat
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, and any later use of these fields
        // would hit null.
        target.mPlMessageText = null;
        target.mGestureLock = null;
        target.mPlBottomButton = null;
        target.mPlButtonContainer = null;
        target.mGestureLockPoint = null;
        target.mIdToolBar = null;
    }
}
