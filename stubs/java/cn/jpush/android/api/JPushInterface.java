// Stand-in for the JPush SDK (push service): not served by Maven Central; does nothing real.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives no pushes. It only keeps the stopped/resumed state and the registered notification
 * builders.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static boolean pushStopped;

    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }
}
