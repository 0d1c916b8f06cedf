// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk.listener;

import com.tencent.ilivesdk.data.ILiveMessage;

/**
 * Gets the messages sent in the room.
 */
public interface ILiveMessageListener {
    void onNewMessage(ILiveMessage message);
}
