/*
 * Carries a phone number, a bmpCode and a type as strings; the setters store them without any
 * format check on the phone value.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class GetMsgCodeParams {
    private String phone;
    private String bmpCode;
    private String type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBmpCode(String bmpCode) {
        this.bmpCode = bmpCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
