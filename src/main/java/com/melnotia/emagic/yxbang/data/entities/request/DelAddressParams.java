/*
 * Pairs a user id with an address id; both setters store the string unchanged, and nothing here
 * reads it.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class DelAddressParams {
    private String userId;
    private String addressId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
