/*
 * Read-only result of DataSource.checkVersion. versionNumber is a String, so comparing versions
 * needs parsing, because as text "10" sorts before "9".
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class VersionResp {
    private String versionNumber;
    private String downloadUrl;
    private String content;

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }
}
