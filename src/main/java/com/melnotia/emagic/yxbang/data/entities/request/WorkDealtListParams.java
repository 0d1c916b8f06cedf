/*
 * Holds a user id with latitude and longitude as strings; the coordinates are not parsed or
 * range-checked, so any text is stored.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkDealtListParams {
    private String userId;
    private String latitude;
    private String longitude;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
