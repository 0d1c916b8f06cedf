/*
 * Response record of an accessory send-back action on an order. It has the same top-level ids and
 * picture address as the other action responses, plus ActionAccessoBack, a list of beans. Each
 * bean describes one returned part by box number, MechineNum, tracking number, unit, name, repair
 * status, count and type. Field names mirror the keys of the sample above; unset primitives read
 * as 0 and unset references as null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class ActionAccessoBackResp {


    /**
     * ActionAccessoBack : [{"CaseNum":"箱号","MechineNum":"机号","TrackNum":"运单号","AccUnit":"配件单位","AccName":"配件名","Fault":"技工修复情况","AccNum":7}]
     * ORDER_ACTION_ID : 7
     * ORDER_NUM : 1
     * USER_ID : 3
     * picAddress : OSS图片存放路径
     */

    private int ORDER_ACTION_ID;
    /**
     * ORDER_NUM is a long while the other two ids are int, matching the other action responses.
     */
    private long ORDER_NUM;
    private int USER_ID;
    private String picAddress;
    /**
     * An absent list leaves this field null rather than empty.
     */
    private List<ActionAccessoBackBean> ActionAccessoBack;

    public int getORDER_ACTION_ID() {
        return ORDER_ACTION_ID;
    }

    public void setORDER_ACTION_ID(int ORDER_ACTION_ID) {
        this.ORDER_ACTION_ID = ORDER_ACTION_ID;
    }

    public long getORDER_NUM() {
        return ORDER_NUM;
    }

    public void setORDER_NUM(long ORDER_NUM) {
        this.ORDER_NUM = ORDER_NUM;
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

    public List<ActionAccessoBackBean> getActionAccessoBack() {
        return ActionAccessoBack;
    }

    public void setActionAccessoBack(List<ActionAccessoBackBean> ActionAccessoBack) {
        this.ActionAccessoBack = ActionAccessoBack;
    }

    /**
     * TrackNum and LogisticalNum in WorkSendBackAccParams.Acc are both described in their samples
     * as the waybill number; Fault has no counterpart on the request side.
     */
    public static class ActionAccessoBackBean {
        /**
         * CaseNum : 箱号
         * MechineNum : 机号
         * TrackNum : 运单号
         * AccUnit : 配件单位
         * AccName : 配件名
         * Fault : 技工修复情况
         * AccNum : 7
         */

        private String CaseNum;
        private String MechineNum;
        private String TrackNum;
        private String AccUnit;
        private String AccName;
        private String Fault;
        /**
         * AccNum is an int here, while the request side sends it as a string: "7" there versus 7
         * here.
         */
        private int AccNum;
        /**
         * AccType does not appear in the sample above; it is read and written like the other
         * strings.
         */
        private String AccType;

        public String getAccType() {
            return AccType;
        }

        public void setAccType(String accType) {
            AccType = accType;
        }

        public String getCaseNum() {
            return CaseNum;
        }

        public void setCaseNum(String CaseNum) {
            this.CaseNum = CaseNum;
        }

        public String getAccName() {
            return AccName;
        }

        public void setAccName(String AccName) {
            this.AccName = AccName;
        }

        public String getTrackNum() {
            return TrackNum;
        }

        public void setTrackNum(String TrackNum) {
            this.TrackNum = TrackNum;
        }

        public String getMechineNum() {
            return MechineNum;
        }

        public void setMechineNum(String MechineNum) {
            this.MechineNum = MechineNum;
        }

        public String getAccUnit() {
            return AccUnit;
        }

        public void setAccUnit(String AccUnit) {
            this.AccUnit = AccUnit;
        }

        public int getAccNum() {
            return AccNum;
        }

        public void setAccNum(int AccNum) {
            this.AccNum = AccNum;
        }

        public String getFault() {
            return Fault;
        }

        public void setFault(String Fault) {
            this.Fault = Fault;
        }
    }
}
