// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.listener.ILiveEventHandler;

/**
 * The live-video service is not there, so every login fails: the callback and the event handlers
 * are told on the main looper.
 */
public class ILiveLoginManager {
    public static final String MODULE = "ILiveSDK";
    public static final int ERR_SERVICE_UNAVAILABLE = -1;
    public static final String ERR_MSG = "live video service not available";

    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ILiveLoginManager() {
    }

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public void iLiveLogin(final String userId, String userSig, final ILiveCallBack callBack) {
        handler.post(() -> {
            if (callBack != null) {
                callBack.onError(MODULE, ERR_SERVICE_UNAVAILABLE, ERR_MSG);
            }
            for (ILiveEventHandler eventHandler : ILiveSDK.getInstance().getEventHandlers()) {
                eventHandler.onLoginFailed(userId, MODULE, ERR_SERVICE_UNAVAILABLE, ERR_MSG);
            }
        });
    }

    public boolean isLogin() {
        return false;
    }

    public void iLiveLogout() {
    }
}
