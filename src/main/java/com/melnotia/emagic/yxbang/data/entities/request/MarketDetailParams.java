/*
 * Pairs a market id with a user id, both strings stored as given.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketDetailParams {
    private String marketId;
    private String userId;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
