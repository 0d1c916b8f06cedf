/*
 * Speaks a message to accessibility services on behalf of a view. On Jelly Bean and later it hands
 * the text to the view's own announcement call. On older releases it builds a notification-state
 * accessibility event by hand and sends it, but only while accessibility is turned on.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

class AccessibilityHelper {

    private AccessibilityHelper() {
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void announce(View source, CharSequence msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            source.announceForAccessibility(msg);

        } else {

            Context context = source.getContext();
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

            // AccessibilityManager.sendAccessibilityEvent throws IllegalStateException when
            // accessibility is disabled, so the event is neither built nor sent unless a service
            // is active.
            if (accessibilityManager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
                event.setSource(source);
                event.setClassName(source.getClass().getName());
                event.setPackageName(context.getPackageName());
                event.setEnabled(source.isEnabled());
                // The message goes into the event's text list, which is the part services read
                // out; the other fields tie the event to the source view and this app's package.
                event.getText().add(msg);
                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
    }

}
