/*
 * Holds a user id, a workId and a workActionId as strings; each setter stores its value, and
 * nothing reads them back here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkActionDetailParams {
    private String userId;
    private String workId;
    private String workActionId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkActionId(String workActionId) {
        this.workActionId = workActionId;
    }
}
