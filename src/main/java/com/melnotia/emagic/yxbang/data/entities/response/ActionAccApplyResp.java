/*
 * Response record of an accessory-apply action on an order: top-level ids and a picture address,
 * plus ActionAccApply, a list of beans that each give a count, unit, name and remark. Field names
 * mirror the keys in the sample above, including their upper-case spelling. The numeric ids are
 * primitives, so an absent value reads as 0 rather than null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class ActionAccApplyResp {
    /**
     * ActionAccApply : [{"AccNum":3,"AccUnit":"件","AccName":"配件名","Des":"备注"}]
     * ORDER_NUM : 1
     * USER_ID : 2
     * picAddress : OSS图片存放路径
     * ORDER_ACTION_ID : 1
     */

    private long ORDER_NUM;
    /**
     * ORDER_NUM above is a long while USER_ID and ORDER_ACTION_ID are int, so order numbers past
     * 2147483647 still fit but these two ids do not.
     */
    private int USER_ID;
    private String picAddress;
    private int ORDER_ACTION_ID;
    /**
     * An absent list leaves this field null, not empty.
     */
    private List<ActionAccApplyBean> ActionAccApply;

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

    public int getORDER_ACTION_ID() {
        return ORDER_ACTION_ID;
    }

    public void setORDER_ACTION_ID(int ORDER_ACTION_ID) {
        this.ORDER_ACTION_ID = ORDER_ACTION_ID;
    }

    public List<ActionAccApplyBean> getActionAccApply() {
        return ActionAccApply;
    }

    public void setActionAccApply(List<ActionAccApplyBean> ActionAccApply) {
        this.ActionAccApply = ActionAccApply;
    }

    public static class ActionAccApplyBean {
        /**
         * AccNum : 3
         * AccUnit : 件
         * AccName : 配件名
         * Des : 备注
         */

        private int AccNum;
        /**
         * AccNum above is an int here, whereas the apply request sends the count as a string.
         */
        private String AccUnit;
        private String AccName;
        private String Des;

        public int getAccNum() {
            return AccNum;
        }

        public void setAccNum(int AccNum) {
            this.AccNum = AccNum;
        }

        public String getAccUnit() {
            return AccUnit;
        }

        public void setAccUnit(String AccUnit) {
            this.AccUnit = AccUnit;
        }

        public String getAccName() {
            return AccName;
        }

        public void setAccName(String AccName) {
            this.AccName = AccName;
        }

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }
    }
}
