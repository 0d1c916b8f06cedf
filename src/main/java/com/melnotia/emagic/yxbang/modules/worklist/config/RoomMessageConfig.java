package com.melnotia.emagic.yxbang.modules.worklist.config;

import com.tencent.ilivesdk.listener.ILiveMessageListener;
import com.tencent.ilivesdk.data.ILiveMessage;

/**
 * The one listener the live room is configured with (ILiveRoomConfig.setRoomMsgListener). It hands
 * each new room message to the listener the room screen sets; with none set the message is dropped.
 */
public class RoomMessageConfig implements ILiveMessageListener {
    private static final RoomMessageConfig INSTANCE = new RoomMessageConfig();

    private ILiveMessageListener messageListener;

    private RoomMessageConfig() {
    }

    public static RoomMessageConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The room screen sets itself when shown and null when it goes away.
     */
    public void setMessageListener(ILiveMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void onNewMessage(ILiveMessage message) {
        ILiveMessageListener listener = messageListener;
        if (listener != null) {
            listener.onNewMessage(message);
        }
    }
}
