/*
 * Bundles bank card details, namely the bank name, cardBankNo, card number and card name, with a
 * user id, all as strings. The setters store them unchanged, and no check is made on card number
 * format or length here.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class SetBankCardParams {
    private String cardBankName;
    private String cardBankNo;
    private String cardNo;
    private String cardName;
    private String userId;

    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }

    public void setCardBankNo(String cardBankNo) {
        this.cardBankNo = cardBankNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
