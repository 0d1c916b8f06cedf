/*
 * Request body for applying for accessories on a work item: userId and workId identify the
 * request, and AccList holds one Acc per requested accessory. Each Acc carries a name, count,
 * unit, description and MechineNum, all as strings. Callers build and fill the Acc objects, put
 * them in a list and hand that list to setAccList.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class WorkApplyAccParams {
    private String userId;
    private String workId;
    /**
     * The list is stored by reference: setAccList keeps the caller's list, so later changes to
     * that list show through getAccList.
     */
    private List<Acc> AccList;

    public static class Acc{
        private String AccName;//配件名
        /**
         * Kept as a string, so a count such as 3 must be formatted as "3" by the caller.
         */
        private String AccNum;//配件数量
        private String AccUnit;//配件单位
        private String AccDes;//配件说明
        private String MechineNum;//机号

        public String getMechineNum() {
            return MechineNum;
        }

        public void setMechineNum(String mechineNum) {
            MechineNum = mechineNum;
        }

        public String getAccName() {
            return AccName;
        }

        public void setAccName(String accName) {
            AccName = accName;
        }

        public String getAccNum() {
            return AccNum;
        }

        public void setAccNum(String accNum) {
            AccNum = accNum;
        }

        public String getAccUnit() {
            return AccUnit;
        }

        public void setAccUnit(String accUnit) {
            AccUnit = accUnit;
        }

        public String getAccDes() {
            return AccDes;
        }

        public void setAccDes(String accDes) {
            AccDes = accDes;
        }
    }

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

    public void setAccList(List<Acc> accList) {
        AccList = accList;
    }
}
