/*
 * Result of DataSource.getUserInfo. name, icon and idCardState have setters, so a held copy can be
 * updated in place, while mobile and state are read-only. state is a primitive int that reads 0
 * when absent, and idCardState is a String.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class UserInfoResponse {
    private String name;
    private String icon;
    private String mobile;
    private int state;
    private String idCardState;
    private String companyName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public int getState() {
        return state;
    }

    public String getIdCardState() {
        return idCardState;
    }

    public void setIdCardState(String idCardState) {
        this.idCardState = idCardState;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
