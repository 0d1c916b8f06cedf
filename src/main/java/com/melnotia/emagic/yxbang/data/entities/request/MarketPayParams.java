/*
 * Gathers the inputs for a market purchase: user and market ids, price, count and amount, an
 * address id alongside a separate link address, link name and link phone, and a pay type. Each
 * setter stores its string unchanged.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MarketPayParams {
    private String userId;
    private String marketId;
    private String price;
    private String count;
    /**
     * The amount is set on its own; nothing here derives it from price and count or checks that
     * the three agree.
     */
    private String amount;
    private String addressId;
    private String linkAddress;
    private String linkName;
    private String linkPhone;
    private String payType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
