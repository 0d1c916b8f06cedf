/*
 * Holds a user id, text content, an order id and a list of image strings.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class RefuseParams {
    private String userId;
    private String content;
    private String orderId;
    private List<String> imgList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
