/*
 * Read-only result of DataSource.getRewardResult, with the same two String fields as
 * MarketPayResultResponse.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class RewardResultResponse {
    private String payStatus;
    private String payStatusValue;

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }
}
