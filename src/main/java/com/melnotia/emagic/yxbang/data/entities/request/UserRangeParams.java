/*
 * Holds a user id and a rangeList; the setter keeps the caller's list reference rather than a
 * copy.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class UserRangeParams {
    private String userId;
    private List<String> rangeList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRangeList(List<String> rangeList) {
        this.rangeList = rangeList;
    }
}
