/*
 * Identifies a circle and the requesting user; both values are strings set through setters.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CircleDetailParams {
    private String circleId;
    private String userId;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
