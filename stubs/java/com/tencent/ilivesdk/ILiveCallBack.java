// Stand-in for the Tencent iLive SDK (live video and sign-in service): not served by Maven Central; login never succeeds.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
