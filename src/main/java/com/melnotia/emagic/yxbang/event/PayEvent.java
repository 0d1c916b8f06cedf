package com.melnotia.emagic.yxbang.event;

/**
 * Posted on RxBus with the result of a WeChat payment: 1 paid, -1 failed, -2 cancelled. orderNo
 * is the order the payment was started for, null when it did not succeed.
 */
public class PayEvent {
    private int resultCode;
    private String resultMessage;
    private String orderNo;

    public static PayEvent create(int resultCode, String resultMessage, String orderNo) {
        PayEvent event = new PayEvent();
        event.resultCode = resultCode;
        event.resultMessage = resultMessage;
        event.orderNo = orderNo;
        return event;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
