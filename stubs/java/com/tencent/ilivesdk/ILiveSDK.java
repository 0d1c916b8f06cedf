// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk;

import android.content.Context;

import com.tencent.ilivesdk.listener.ILiveEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ILiveSDK {
    private static final ILiveSDK INSTANCE = new ILiveSDK();

    private final List<ILiveEventHandler> eventHandlers = new CopyOnWriteArrayList<>();

    private ILiveSDK() {
    }

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, int appId, int accountType) {
    }

    public void addEventHandler(ILiveEventHandler handler) {
        if (handler != null) {
            eventHandlers.add(handler);
        }
    }

    public void removeEventHandler(ILiveEventHandler handler) {
        eventHandlers.remove(handler);
    }

    public List<ILiveEventHandler> getEventHandlers() {
        return eventHandlers;
    }
}
