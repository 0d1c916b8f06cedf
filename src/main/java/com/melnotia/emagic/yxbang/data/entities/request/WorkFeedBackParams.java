/*
 * Collects a user id, a workId, a time, a method and des, all as strings. The time is kept as
 * text, so no date parsing or format check happens in this class.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkFeedBackParams {
    private String userId;
    private String workId;
    private String time;
    private String method;
    private String des;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
