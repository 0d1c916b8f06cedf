/*
 * Holds login inputs as strings: a bmpCode, a login id, an SMS code and a type. Each setter stores
 * its value as given, with no check that any of them is non-empty.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class LoginParams {
    private String bmpCode;
    private String loginId;
    private String smsCode;
    private String type;

    public void setBmpCode(String bmpCode) {
        this.bmpCode = bmpCode;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
