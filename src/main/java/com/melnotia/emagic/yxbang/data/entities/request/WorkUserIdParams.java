/*
 * Holds a user id, a workId and a price, with the price kept as a string and never parsed here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkUserIdParams {
    private String userId;
    private String workId;
    private String price;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
