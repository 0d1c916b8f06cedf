/*
 * Read-only result of DataSource.getUser: an int rowId and a token string.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class UserResp {
    private int rowId;
    private String token;

    public int getRowId() {
        return rowId;
    }

    public String getToken() {
        return token;
    }
}
