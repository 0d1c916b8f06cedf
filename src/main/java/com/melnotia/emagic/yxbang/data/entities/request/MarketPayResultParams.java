/*
 * Pairs a user id with an order number, both strings kept as set.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketPayResultParams {
    private String userId;
    private String orderNo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
