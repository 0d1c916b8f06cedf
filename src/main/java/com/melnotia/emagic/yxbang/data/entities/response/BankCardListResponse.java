/*
 * Models a list of bank cards read through getters; nothing in the class assigns its fields, so
 * they stay null until written from outside. getList returns the stored list itself, not a copy.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class BankCardListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One card entry holds the card name and number, the bank name and number, and status,
     * statusValue and reason strings, each exposed read-only.
     */
    public static class ListBean {
        private String cardName;
        private String cardNo;
        private String cardBankName;
        private String cardBankNo;
        private String status;
        private String statusValue;
        private String reason;

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardBankName() {
            return cardBankName;
        }

        public String getCardBankNo() {
            return cardBankNo;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getReason() {
            return reason;
        }
    }
}
