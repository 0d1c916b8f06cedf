/*
 * Pairs a user id with an order id, both strings kept as set.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class UserOrderIdParams {
    private String userId;
    private String orderId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
