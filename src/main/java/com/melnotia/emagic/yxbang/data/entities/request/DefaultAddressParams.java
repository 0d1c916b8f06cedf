/*
 * Bundles a user id, an address id and an isDefault value, all as strings; the class only writes
 * them, and no getter reads them back.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class DefaultAddressParams {
    private String userId;
    private String addressId;
    private String isDefault;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
