// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.core;

public class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();

    private ILiveRoomConfig config;

    private ILiveRoomManager() {
    }

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public int init(ILiveRoomConfig config) {
        this.config = config;
        return 0;
    }
}
