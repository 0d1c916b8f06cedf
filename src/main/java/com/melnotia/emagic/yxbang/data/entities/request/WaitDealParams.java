/*
 * Wraps one user id string, stored as given by its setter.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WaitDealParams {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
