/*
 * Holds a user id and a market id as strings; the setters apply no checks.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketDownParams {
    private String userId;
    private String marketId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }
}
