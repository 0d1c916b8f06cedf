/*
 * Holds a user id and a pageNo string; unlike the other paged request classes here, it has no num
 * field.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkFinishListParams {
    private String userId;
    private String pageNo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
