/*
 * Pairs a user id with a circle id, each stored as given through its setter.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CircleDownParams {
    private String userId;
    private String circleId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }
}
