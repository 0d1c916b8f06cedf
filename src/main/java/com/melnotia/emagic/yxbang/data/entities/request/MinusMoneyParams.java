/*
 * Carries a user id, a circle id and a type as strings; the setters write them unchanged, and the
 * class has no getters.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MinusMoneyParams {
    private String userId;
    private String circleId;
    private String type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
