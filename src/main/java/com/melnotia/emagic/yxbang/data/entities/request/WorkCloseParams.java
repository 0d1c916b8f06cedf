/*
 * Carries a user id, a workId and a status string; the status is stored as given, with no check
 * against allowed values.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkCloseParams {
    private String userId;
    private String workId;
    private String status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
