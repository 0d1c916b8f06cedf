/*
 * Read-only result of DataSource.getWaitDeal: two String flags and an int dealtCount that reads 0
 * when absent.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class WaitDealResponse {
    private String isNewWork;
    private String isSupport;
    private int dealtCount;

    public String getIsNewWork() {
        return isNewWork;
    }

    public String getIsSupport() {
        return isSupport;
    }

    public int getDealtCount() {
        return dealtCount;
    }
}
