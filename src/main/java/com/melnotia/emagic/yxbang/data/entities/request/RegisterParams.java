/*
 * Collects registration inputs as strings: bmpCode, phone, SMS code and type, plus openId, name
 * and img. Every setter stores its value as given, so any field a caller never sets stays null,
 * and none is checked for presence or format here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class RegisterParams {
    private String bmpCode;
    private String phone;
    private String smsCode;
    private String type;
    private String openId;
    private String name;
    private String img;

    public void setBmpCode(String bmpCode) {
        this.bmpCode = bmpCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
