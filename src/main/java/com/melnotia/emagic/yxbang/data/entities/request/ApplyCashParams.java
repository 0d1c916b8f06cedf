/*
 * Holds a user id and a price for a cash request; the price is kept as text, not a number.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ApplyCashParams {
    private String userId;
    private String price;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
