// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.listener;

/**
 * Told about sign-in events; override the ones of interest.
 */
public class ILiveEventHandler {
    public void onLoginSuccess(String userId) {
    }

    public void onLoginFailed(String userId, String module, int errCode, String errMsg) {
    }

    public void onForceOffline(String userId, String module, int errCode, String errMsg) {
    }
}
