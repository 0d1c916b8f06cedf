/*
 * List result of DataSource.getWaitPutForward, with one ListBean per entry. All six ListBean
 * fields are strings, so money must be parsed before arithmetic and any field may be null. getList
 * returns the stored list itself.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WaitPutForwardResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String money;
        private String result;
        private String bankName;
        private String bankCard;
        private String userName;
        private String time;

        public String getMoney() {
            return money;
        }

        public String getResult() {
            return result;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }
    }
}
