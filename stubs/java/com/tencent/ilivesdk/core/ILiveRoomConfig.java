// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.listener.ILiveMessageListener;

public class ILiveRoomConfig {
    private ILiveMessageListener roomMsgListener;

    public ILiveRoomConfig setRoomMsgListener(ILiveMessageListener listener) {
        this.roomMsgListener = listener;
        return this;
    }

    public ILiveMessageListener getRoomMsgListener() {
        return roomMsgListener;
    }
}
