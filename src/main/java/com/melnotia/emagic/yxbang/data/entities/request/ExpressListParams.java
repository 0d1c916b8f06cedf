/*
 * Request holder with a single expressId string, which stays null until setExpressId is called.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ExpressListParams {
    private String expressId;

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }
}
