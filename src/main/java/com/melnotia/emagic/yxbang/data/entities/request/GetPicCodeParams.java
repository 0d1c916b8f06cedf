/*
 * Wraps only a phone number string, stored as given by its setter.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class GetPicCodeParams {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
