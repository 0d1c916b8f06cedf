/*
 * Holds num, pageNo, a type and a user id, all as strings that the setters store without parsing
 * or range checks.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class MessageParams {
    private String num;
    private String pageNo;
    private String type;
    private String userId;

    public void setNum(String num) {
        this.num = num;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
