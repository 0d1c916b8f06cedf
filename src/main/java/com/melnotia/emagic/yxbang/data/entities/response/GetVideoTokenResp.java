/*
 * Single-string result of DataSource.getVideoToken, read through getKey.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class GetVideoTokenResp {
    private String key;

    public String getKey() {
        return key;
    }
}
