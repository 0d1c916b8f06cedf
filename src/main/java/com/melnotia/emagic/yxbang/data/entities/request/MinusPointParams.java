/*
 * Holds a circle id, a toUserId, a userId and a point value, all as strings. No parsing happens
 * here, so a non-numeric point is stored as is.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MinusPointParams {
    private String circleId;
    private String toUserId;
    private String point;
    private String userId;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
