/*
 * Holds a user id with a type string and a value string, each stored as given by its setter.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ModifyUserInfoParams {
    private String userId;
    private String type;
    private String value;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
