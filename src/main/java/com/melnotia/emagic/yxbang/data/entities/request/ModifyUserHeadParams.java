/*
 * Pairs a head image URL with a user id; both strings are stored unchanged.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ModifyUserHeadParams {
    private String headUrl;
    private String userId;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
