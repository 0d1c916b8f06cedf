/*
 * Request holder for a version check that carries the client operating system and the current
 * version number as plain strings, with no validation or defaults.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CheckVersionParams {
    private String clientOS;//客户端系统
    private String versionNumber;//当前版本号

    public String getClientOS() {
        return clientOS;
    }

    public void setClientOS(String clientOS) {
        this.clientOS = clientOS;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
