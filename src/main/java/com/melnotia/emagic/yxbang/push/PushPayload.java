/*
 * Holds the code and message strings of a push message; Gson fills it from the JSON extra in
 * PushReceiver, and absent fields stay null.
 */
package com.melnotia.emagic.yxbang.push;

public class PushPayload {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
