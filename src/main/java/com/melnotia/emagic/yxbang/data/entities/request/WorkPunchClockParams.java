/*
 * Pairs a user id and a workId with latitude and longitude strings. The coordinates stay as text
 * here, so any value, including out-of-range numbers, is stored unchanged.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkPunchClockParams {
    private String userId;
    private String workId;
    private String latitude;
    private String longitude;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
