/*
 * Collects text content together with a market id, comment id and user id, plus a list of product
 * ids and a list of product names.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class InputTalkParams {
    private String content;
    private String marketId;
    private String commentId;
    private String userId;
    private List<String> prodIdList;
    private List<String> prodNameList;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and setProdNameList does the same;
     * nothing checks that the two lists have the same length.
     */
    public void setProdIdList(List<String> prodIdList) {
        this.prodIdList = prodIdList;
    }

    public void setProdNameList(List<String> prodNameList) {
        this.prodNameList = prodNameList;
    }
}
