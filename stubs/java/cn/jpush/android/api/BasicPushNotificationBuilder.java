// Stand-in for the JPush SDK (push service): not served by Maven Central; does nothing real.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The look of a push notification: icon, flags and defaults, as android.app.Notification has them.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
