/*
 * Read-only result of DataSource.getOrderDetail for one order. prodId and count are ints and
 * amount and carriage are doubles, so when absent they read 0 or 0.0 and cannot be told apart from
 * a real zero. Every other field is a String that may be null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class OrderDetailResponse {
    private int prodId;
    private String title;
    private String marketImg;
    private String statusValue;
    private int count;
    /**
     * amount and carriage are binary doubles, so adding values such as 0.1 and 0.2 gives
     * 0.30000000000000004. Round or format before showing a total.
     */
    private double amount;
    private double carriage;
    private String receivePerson;
    private String receivePhone;
    private String receiveAddr;
    private String orderNum;
    private String payType;
    private String outTradeNum;
    private String orderTime;
    private String sellerTel;
    private String buyerTel;
    /**
     * isOnLine is a String rather than a boolean, so checks on it compare text.
     */
    private String isOnLine;

    public int getProdId() {
        return prodId;
    }

    public String getTitle() {
        return title;
    }

    public String getMarketImg() {
        return marketImg;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }

    public double getCarriage() {
        return carriage;
    }

    public String getReceivePerson() {
        return receivePerson;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayType() {
        return payType;
    }

    public String getOutTradeNum() {
        return outTradeNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getSellerTel() {
        return sellerTel;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getIsOnLine() {
        return isOnLine;
    }
}
