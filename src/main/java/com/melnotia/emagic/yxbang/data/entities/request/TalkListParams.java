/*
 * Request holder for a paged list keyed by marketId, shaped like CircleCommentParams; all three
 * values are strings and stay null until set.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class TalkListParams {
    private String marketId;
    private String pageNo;
    private String num;

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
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
