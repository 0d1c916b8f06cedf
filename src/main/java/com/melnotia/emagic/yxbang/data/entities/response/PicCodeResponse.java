/*
 * Read-only result of DataSource.getPicCode, a single code string.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class PicCodeResponse {
    private String code;

    public String getCode() {
        return code;
    }
}
