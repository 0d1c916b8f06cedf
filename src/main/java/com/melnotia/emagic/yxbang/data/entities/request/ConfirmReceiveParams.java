/*
 * Carries an order id and a user id as strings; each setter stores its argument as given, null
 * included.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ConfirmReceiveParams {
    private String orderId;
    private String userId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
