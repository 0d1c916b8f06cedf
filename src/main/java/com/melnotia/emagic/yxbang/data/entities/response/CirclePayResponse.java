/*
 * Returns an order number, a pay URL and a pay type as strings; the fields are only read here,
 * never assigned.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class CirclePayResponse {
    private String orderNo;
    private String payUrl;
    private String payType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayType() {
        return payType;
    }
}
