/*
 * Names a market and a user along with a type; all three are strings set through setters and not
 * read back here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketCollectorParams {
    private String marketId;
    private String userId;
    private String type;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
