/*
 * Request body for sending accessories back on a work item: userId and workId identify the
 * request, and AccList holds one Acc per returned part. Each Acc adds shipping fields to the
 * accessory fields of the apply request: LogisticalNum, which the sample calls the waybill number,
 * plus AccType, TakeAddress, MechineNum and BoxNum. Callers fill each Acc, collect them in a list
 * and pass it to setAccList.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class WorkSendBackAccParams {
    /**
     * userId : 3
     * workId : 4
     * AccList : [{"MechineNum":"机号","AccName":"配件名","AccNum":"7","AccUnit":"配件单位","LogisticalNum":"运单号"}]
     */

    private String userId;
    private String workId;
    /**
     * Holds the caller's list by reference; an empty list gives a request with no parts, and null
     * leaves the field unset.
     */
    private List<Acc> AccList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public List<Acc> getAccList() {
        return AccList;
    }

    public void setAccList(List<Acc> AccList) {
        this.AccList = AccList;
    }

    /**
     * This type is distinct from WorkApplyAccParams.Acc even though it shares the name: it has no
     * description field, but it adds LogisticalNum, AccType, TakeAddress and BoxNum.
     */
    public static class Acc {
        /**
         * MechineNum : 机号
         * AccName : 配件名
         * AccNum : 7
         * AccUnit : 配件单位
         * LogisticalNum : 运单号
         */

        private String AccName;
        /**
         * The count is kept as a string, for example "7" in the sample, unlike the int AccNum in
         * the response types.
         */
        private String AccNum;
        private String AccUnit;
        private String LogisticalNum;
        private String AccType;
        private String TakeAddress;
        private String MechineNum;
        private String BoxNum;

        public String getBoxNum() {
            return BoxNum;
        }

        public void setBoxNum(String boxNum) {
            this.BoxNum = boxNum;
        }

        public String getMechineNum() {
            return MechineNum;
        }

        public void setMechineNum(String MechineNum) {
            this.MechineNum = MechineNum;
        }

        public String getAccName() {
            return AccName;
        }

        public void setAccName(String AccName) {
            this.AccName = AccName;
        }

        public String getAccNum() {
            return AccNum;
        }

        public void setAccNum(String AccNum) {
            this.AccNum = AccNum;
        }

        public String getAccUnit() {
            return AccUnit;
        }

        public void setAccUnit(String AccUnit) {
            this.AccUnit = AccUnit;
        }

        public String getLogisticalNum() {
            return LogisticalNum;
        }

        public void setLogisticalNum(String LogisticalNum) {
            this.LogisticalNum = LogisticalNum;
        }

        public String getAccType() {
            return AccType;
        }

        public void setAccType(String accType) {
            AccType = accType;
        }

        public String getTakeAddress() {
            return TakeAddress;
        }

        public void setTakeAddress(String takeAddress) {
            TakeAddress = takeAddress;
        }
    }
}
