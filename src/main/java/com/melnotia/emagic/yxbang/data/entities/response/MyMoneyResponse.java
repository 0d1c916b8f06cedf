/*
 * Read-only result of DataSource.getMyMoney. All four values, the counts included, arrive as
 * strings and must be parsed before any arithmetic.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class MyMoneyResponse {
    private String alreadyCash;
    private String waitCash;
    private String orderCount;
    private String pointCount;

    public String getAlreadyCash() {
        return alreadyCash;
    }

    public String getWaitCash() {
        return waitCash;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getPointCount() {
        return pointCount;
    }
}
