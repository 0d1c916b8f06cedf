/*
 * Holds a user id with pageNo and num as strings, each written by a setter and left null until
 * set.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MySendCircleParams {
    private String userId;
    private String pageNo;
    private String num;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
