// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.data;

/**
 * A room message: its type (ILIVE_MSG_TYPE_TEXT is 0) and sender.
 */
public abstract class ILiveMessage {
    public static final int ILIVE_MSG_TYPE_TEXT = 0;

    private final int msgType;
    private String sender;

    protected ILiveMessage(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
