/*
 * Response record of a follow-up visit action on an order: top-level ids and a picture address,
 * plus ActionFeedBack, a nested bean with the arrival time, the visit content and the visit
 * method. Field names mirror the sample keys above.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class ActionFeedBackResp {

    /**
     * ORDER_NUM : 1
     * ActionFeedBack : {"ArriveTime":"2015-06-06","Des":"具体回访内容","Method":"回访方式"}
     * USER_ID : 2
     * picAddress : OSS图片存放路径
     * ORDER_ACTION_ID : 1
     */

    private long ORDER_NUM;
    /**
     * Null when the response carries no visit details.
     */
    private ActionFeedBackBean ActionFeedBack;
    private int USER_ID;
    private String picAddress;
    /**
     * ORDER_NUM is a long and the other two ids are int; missing numeric keys read as 0.
     */
    private int ORDER_ACTION_ID;

    public long getORDER_NUM() {
        return ORDER_NUM;
    }

    public void setORDER_NUM(long ORDER_NUM) {
        this.ORDER_NUM = ORDER_NUM;
    }

    public ActionFeedBackBean getActionFeedBack() {
        return ActionFeedBack;
    }

    public void setActionFeedBack(ActionFeedBackBean ActionFeedBack) {
        this.ActionFeedBack = ActionFeedBack;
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
     * ArriveTime is held as the raw string from the response, not as a date type, so it is neither
     * parsed nor checked here.
     */
    public static class ActionFeedBackBean {
        /**
         * ArriveTime : 2015-06-06
         * Des : 具体回访内容
         * Method : 回访方式
         */

        private String ArriveTime;
        private String Des;
        /**
         * Method is free text rather than a fixed set of values; whatever string the response
         * sends is kept as is.
         */
        private String Method;

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }

        public String getMethod() {
            return Method;
        }

        public void setMethod(String Method) {
            this.Method = Method;
        }
    }
}
