/*
 * Groups an express name and an express number with the order id and user id they go with. All
 * four are strings kept exactly as set, with no validation and no getter in this class.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class ExpressReturnParams {
    private String expressName;
    private String expressNo;
    private String orderId;
    private String userId;

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
