/*
 * Result shared by DataSource.register, login and loginDirect. userId, pushId and point have
 * setters, while type and status are read-only. point is a boxed Integer, so it stays null when
 * never set, and unboxing it then throws NullPointerException.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class LoginRegisterResp {
    private String userId;
    private String pushId;
    private Integer point;
    private String type;
    private String status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
