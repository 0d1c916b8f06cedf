package com.melnotia.emagic.yxbang.data.entities.response;

/**
 * Withdrawable amount and the bank card a withdrawal is paid to (mobileMine/CashAmountApi).
 */
public class PutForwardResponse {
    private String money;
    private String bankName;
    private String bankCard;

    public String getMoney() {
        return money;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }
}
