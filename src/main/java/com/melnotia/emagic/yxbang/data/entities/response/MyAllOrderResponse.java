/*
 * Holds the user's order list, one ListBean per order with amounts, item count, status code and
 * text, order time, express tracking, receiver details and product id. Only ListBean implements
 * Serializable, so single orders can be written with Java serialization, but writing the wrapper
 * through ObjectOutputStream throws NotSerializableException. Accessors read or assign fields
 * without checks or derivation.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.io.Serializable;
import java.util.List;

/**
 * use case : 我的所有订单
 */

public class MyAllOrderResponse {

    /**
     * amount : //总金额
     * prodAmount : // 商品总金额
     * carriage : //邮费
     * orderId
     * count : //商品总数
     * title
     * marketImg
     * orderTime
     * statusValue : 待发货
     * status : 0
     * expressNumber 快递单号
     */

    private List<ListBean> list;

    /**
     * Null until setList is called; the setter stores the caller's list instance.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so field changes alter the computed one and make previously
     * serialized orders unreadable.
     */
    public static class ListBean implements Serializable {
        /**
         * amount is not computed from prodAmount and carriage here: an order with prodAmount 100.0
         * and carriage 10.0 shows 110.0 only if the stored amount says so, since each of the three
         * is set on its own.
         */
        private double amount; // 订单总金额
        private String title;
        private String expressNumber;
        private int count;
        private double carriage;
        /**
         * status holds a code such as "0" and statusValue its display text; the two are set
         * separately, so nothing keeps them in step.
         */
        private String status;
        private String marketImg;
        private int userId;
        private double prodAmount;
        private String orderTime;
        private String statusValue;
        private int orderId;
        /**
         * expressDesc, receivePerson, receivePhone and receiveAddr are held like the other strings
         * and read null until set.
         */
        private String expressDesc;
        private String receivePerson;
        private String receivePhone;
        private String receiveAddr;
        private int prodId;
        /**
         * isOnLine is a String flag; compare it with a literal placed first so a null value yields
         * false instead of a NullPointerException.
         */
        private String isOnLine;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getCarriage() {
            return carriage;
        }

        public void setCarriage(double carriage) {
            this.carriage = carriage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMarketImg() {
            return marketImg;
        }

        public void setMarketImg(String marketImg) {
            this.marketImg = marketImg;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public double getProdAmount() {
            return prodAmount;
        }

        public void setProdAmount(double prodAmount) {
            this.prodAmount = prodAmount;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(String statusValue) {
            this.statusValue = statusValue;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getExpressDesc() {
            return expressDesc;
        }

        public void setExpressDesc(String expressDesc) {
            this.expressDesc = expressDesc;
        }

        public String getReceivePerson() {
            return receivePerson;
        }

        public void setReceivePerson(String receivePerson) {
            this.receivePerson = receivePerson;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public String getReceiveAddr() {
            return receiveAddr;
        }

        public void setReceiveAddr(String receiveAddr) {
            this.receiveAddr = receiveAddr;
        }

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getIsOnLine() {
            return isOnLine;
        }

        public void setIsOnLine(String isOnLine) {
            this.isOnLine = isOnLine;
        }
    }
}
