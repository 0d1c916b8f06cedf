/*
 * Response record of a completion action on an order: top-level ids and a picture address, plus
 * ActionComplete, a nested bean with the finish details. Compared with WorkPostCompleteParams, the
 * bean also holds the customer email, phone and MechineNum that the request keeps on its outer
 * object. It also names the repair method FinishMethod instead of Method. Field names mirror the
 * sample keys above.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class ActionCompleteResp {
    /**
     * ActionComplete : {"CustomerSign":"","UrlOne":"","Des":"","UrlTwo":"","MechineNum":"","CustomerEmail":"","FinishMethod":"","UrlThree":"","CustomerPhone":""}
     * ORDER_NUM : 1
     * USER_ID : 2
     * picAddress : OSS图片存放路径
     * ORDER_ACTION_ID : 1
     */
    private long ORDER_NUM;
    /**
     * Null when the response has no completion details; the sample shows every inner value as an
     * empty string, which stays distinct from null.
     */
    private ActionCompleteBean ActionComplete;
    /**
     * USER_ID and ORDER_ACTION_ID are int while ORDER_NUM is long; absent values read as 0.
     */
    private int USER_ID;
    private String picAddress;
    private int ORDER_ACTION_ID;

    public long getORDER_NUM() {
        return ORDER_NUM;
    }

    public void setORDER_NUM(long ORDER_NUM) {
        this.ORDER_NUM = ORDER_NUM;
    }

    public ActionCompleteBean getActionComplete() {
        return ActionComplete;
    }

    public void setActionComplete(ActionCompleteBean ActionComplete) {
        this.ActionComplete = ActionComplete;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }

    public int getORDER_ACTION_ID() {
        return ORDER_ACTION_ID;
    }

    public void setORDER_ACTION_ID(int ORDER_ACTION_ID) {
        this.ORDER_ACTION_ID = ORDER_ACTION_ID;
    }

    /**
     * All nine fields are strings; unset ones stay null, so an empty string in the response and a
     * missing key give different values.
     */
    public static class ActionCompleteBean {
        /**
         * CustomerSign :
         * UrlOne :
         * Des :
         * UrlTwo :
         * MechineNum :
         * CustomerEmail :
         * FinishMethod :
         * UrlThree :
         * CustomerPhone :
         */

        private String CustomerSign;
        /**
         * The three picture slots are independent; any of them may be null or empty.
         */
        private String UrlOne;
        private String Des;
        private String UrlTwo;
        /**
         * MechineNum lives in this bean, whereas the request keeps it beside the customer contact
         * fields outside the nested object.
         */
        private String MechineNum;
        private String CustomerEmail;
        private String FinishMethod;
        private String UrlThree;
        /**
         * The phone is kept as a string, so its formatting from the response is preserved.
         */
        private String CustomerPhone;

        public String getDes() {
            return Des;
        }

        public void setDes(String des) {
            Des = des;
        }

        public String getUrlOne() {
            return UrlOne;
        }

        public void setUrlOne(String urlOne) {
            UrlOne = urlOne;
        }

        public String getUrlTwo() {
            return UrlTwo;
        }

        public void setUrlTwo(String urlTwo) {
            UrlTwo = urlTwo;
        }

        public String getUrlThree() {
            return UrlThree;
        }

        public void setUrlThree(String urlThree) {
            UrlThree = urlThree;
        }

        public String getFinishMethod() {
            return FinishMethod;
        }

        public void setFinishMethod(String finishMethod) {
            FinishMethod = finishMethod;
        }

        public String getMechineNum() {
            return MechineNum;
        }

        public void setMechineNum(String mechineNum) {
            MechineNum = mechineNum;
        }

        public String getCustomerSign() {
            return CustomerSign;
        }

        public void setCustomerSign(String customerSign) {
            CustomerSign = customerSign;
        }

        public String getCustomerEmail() {
            return CustomerEmail;
        }

        public void setCustomerEmail(String customerEmail) {
            CustomerEmail = customerEmail;
        }

        public String getCustomerPhone() {
            return CustomerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            CustomerPhone = customerPhone;
        }
    }
}
