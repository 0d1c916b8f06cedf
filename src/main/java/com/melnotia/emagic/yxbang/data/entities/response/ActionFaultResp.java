/*
 * Response record of a fault-report action on an order: top-level ids and a picture address, plus
 * ActionFault, a nested bean. The bean holds the same four values that WorkFaultCheckParams.Fault
 * sends: a description and three photo paths. Field names mirror the sample keys above, and absent
 * primitives read as 0.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class ActionFaultResp {
    /**
     * ORDER_NUM is a long, unlike the int USER_ID and ORDER_ACTION_ID below.
     */
    private long ORDER_NUM;
    /**
     * ORDER_NUM : 1
     * ActionFault : {"Des":"故障说明","UrlOne":"照片路径1","UrlTwo":"照片路径2","UrlThree":"照片路径3"}
     * USER_ID : 2
     * picAddress : OSS图片存放路径
     * ORDER_ACTION_ID : 1
     */
    private ActionFaultBean ActionFault;
    private int USER_ID;
    private String picAddress;
    private int ORDER_ACTION_ID;

    public long getORDER_NUM() {
        return ORDER_NUM;
    }

    public void setORDER_NUM(long ORDER_NUM) {
        this.ORDER_NUM = ORDER_NUM;
    }

    public ActionFaultBean getActionFault() {
        return ActionFault;
    }

    public void setActionFault(ActionFaultBean ActionFault) {
        this.ActionFault = ActionFault;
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
     * It has the same four fields as WorkFaultCheckParams.Fault but is a separate type, so values
     * must be copied field by field between the two.
     */
    public static class ActionFaultBean {
        /**
         * Des : 故障说明
         * UrlOne : 照片路径1
         * UrlTwo : 照片路径2
         * UrlThree : 照片路径3
         */

        private String Des;
        /**
         * Each photo slot is an independent string, and a missing one stays null.
         */
        private String UrlOne;
        private String UrlTwo;
        private String UrlThree;

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }

        public String getUrlOne() {
            return UrlOne;
        }

        public void setUrlOne(String UrlOne) {
            this.UrlOne = UrlOne;
        }

        public String getUrlTwo() {
            return UrlTwo;
        }

        public void setUrlTwo(String UrlTwo) {
            this.UrlTwo = UrlTwo;
        }

        public String getUrlThree() {
            return UrlThree;
        }

        public void setUrlThree(String UrlThree) {
            this.UrlThree = UrlThree;
        }
    }
}
