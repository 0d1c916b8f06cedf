/*
 * Holds one String flag, isPayed, with a plain getter and setter and no default value, so it reads
 * null until set.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

/**
 * use case : 判断用户是否开启自选功能
 */

public class IsMinusResponse {

    // 如果是0，代表没开启自选
    private String isPayed;

    public String getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }
}
