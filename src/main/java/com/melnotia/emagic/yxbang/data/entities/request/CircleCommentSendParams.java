/*
 * Request fields for posting a comment on a circle: author, circle, text, a comment id, and two
 * lists of product ids and product names. The setters store the given lists by reference, so later
 * changes the caller makes to them show through here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class CircleCommentSendParams {
    private String userId;
    private String circleId;
    private String content;
    private String commentId;
    /**
     * prodIdList and prodNameList are separate lists, and nothing here checks that their lengths
     * match.
     */
    private List<String> prodIdList;
    private List<String> prodNameList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setProdIdList(List<String> prodIdList) {
        this.prodIdList = prodIdList;
    }

    public void setProdNameList(List<String> prodNameList) {
        this.prodNameList = prodNameList;
    }
}
