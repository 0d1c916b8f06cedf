// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.data.msg;

import com.tencent.ilivesdk.data.ILiveMessage;

public class ILiveTextMessage extends ILiveMessage {
    private String text;

    public ILiveTextMessage(String text) {
        super(ILIVE_MSG_TYPE_TEXT);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
