/*
 * Request body for reporting a finished work item. The outer object holds the user and work item
 * ids, the customer's contact details and MechineNum. The nested Complete object holds the repair
 * method, three picture paths, a completion description and the path of the customer signature
 * file. Callers fill a Complete, attach it with setComplet, then set the remaining top-level
 * strings.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkPostCompleteParams {

    /**
     * userId : 3
     * workId : 4
     * Complet : {"Method":"维修方式","UrlOne":"图片路径","UrlThree":"图片路径","UrlTwo":"图片路径","Des":"完工说明","CustomerSign":"客户签名文件路径"}
     * CustomerEmail : xxxxxxxxxxx@XX.XX
     * CustomerPhone : 123456
     */

    private String userId;
    private String workId;
    /**
     * The field and its accessors use the spelling Complet, matching the key in the sample above,
     * while the type is spelled Complete.
     */
    private Complete Complet;
    private String CustomerEmail;
    /**
     * The phone is kept as a string, so leading zeros and separators are preserved as given.
     */
    private String CustomerPhone;
    /**
     * MechineNum is held once for the whole request, not inside Complete.
     */
    private String MechineNum;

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

    public Complete getComplet() {
        return Complet;
    }

    /**
     * Replaces any previous Complete; passing null clears the completion details.
     */
    public void setComplet(Complete Complet) {
        this.Complet = Complet;
    }

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public void setCustomerEmail(String CustomerEmail) {
        this.CustomerEmail = CustomerEmail;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String CustomerPhone) {
        this.CustomerPhone = CustomerPhone;
    }

    public String getMechineNum() {
        return MechineNum;
    }

    public void setMechineNum(String mechineNum) {
        MechineNum = mechineNum;
    }

    /**
     * Nested value type for the completion details; all six fields are strings that default to
     * null, and each picture slot is filled independently.
     */
    public static class Complete {
        /**
         * Method : 维修方式
         * UrlOne : 图片路径
         * UrlThree : 图片路径
         * UrlTwo : 图片路径
         * Des : 完工说明
         * CustomerSign : 客户签名文件路径
         */

        private String Method;
        private String UrlOne;
        private String UrlThree;
        private String UrlTwo;
        private String Des;
        private String CustomerSign;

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

        public String getMethod() {
            return Method;
        }

        public void setMethod(String method) {
            Method = method;
        }

        public String getCustomerSign() {
            return CustomerSign;
        }

        public void setCustomerSign(String customerSign) {
            CustomerSign = customerSign;
        }
    }
}
