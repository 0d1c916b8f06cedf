/*
 * Payment fields for a circle: the paying userId, the circleId, the receiving toUserId, a pay
 * type, a price and a further type.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CirclePayParams {
    private String userId;
    private String circleId;
    private String toUserId;
    private String payType;
    /**
     * price is text and is stored without parsing or validation.
     */
    private String price;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
