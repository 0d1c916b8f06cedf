/*
 * Request holder for fetching a circle's comments in pages; circleId, pageNo and num are all
 * strings, so callers format numbers before setting them, and unset fields remain null.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class CircleCommentParams {
    private String circleId;
    private String pageNo;
    private String num;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
