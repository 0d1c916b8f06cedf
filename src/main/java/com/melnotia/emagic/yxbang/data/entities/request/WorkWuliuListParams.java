package com.melnotia.emagic.yxbang.data.entities.request;

/**
 * Carries one expressNo, which stays null until set.
 */
public class WorkWuliuListParams {
    private String expressNo;

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}
