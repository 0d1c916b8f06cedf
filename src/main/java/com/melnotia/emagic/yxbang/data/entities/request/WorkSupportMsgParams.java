/*
 * Holds a type, a workId and a user id as strings; each setter stores its value unchanged, and
 * there are no getters.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkSupportMsgParams {
    private String type;
    private String workId;
    private String userId;

    public void setType(String type) {
        this.type = type;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
