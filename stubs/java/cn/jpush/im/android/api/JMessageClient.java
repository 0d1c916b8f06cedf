// Stand-in for the JMessage SDK (IM and sign-in service): not served by Maven Central; does nothing real.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.model.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Never signs in, so no event is ever sent to the registered receivers.
 */
public class JMessageClient {
    private static final List<Object> eventReceivers = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
    }

    public static void logout() {
    }

    /**
     * The signed-in user; always null, as nobody signs in.
     */
    public static UserInfo getMyInfo() {
        return null;
    }

    public static void registerEventReceiver(Object receiver) {
        if (receiver != null && !eventReceivers.contains(receiver)) {
            eventReceivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        eventReceivers.remove(receiver);
    }
}
