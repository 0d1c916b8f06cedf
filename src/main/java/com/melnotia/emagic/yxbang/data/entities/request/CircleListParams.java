/*
 * Query fields for listing circles: user, tag, type, search text, and paging through pageNo and
 * num.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CircleListParams {
    private String userId;
    private String tagId;
    private String type;
    private String searchValue;
    /**
     * pageNo and num are strings, so the caller formats them, and nothing here checks that they
     * are numeric.
     */
    private String pageNo;
    private String num;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
