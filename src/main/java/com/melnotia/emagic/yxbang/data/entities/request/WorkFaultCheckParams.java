/*
 * Request body reporting a fault on a work item: userId and workId identify it, and a nested Fault
 * carries a description and three photo path strings. The Fault object is built separately and
 * attached with setFault; until then getFault returns null.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkFaultCheckParams {
    private String userId;
    private String workId;
    private Fault Fault;

    public static class Fault {
        private String Des;//故障说明
        /**
         * Each Url field is independent; a slot that is never set remains null rather than empty.
         */
        private String UrlOne;//照片路径1
        private String UrlTwo;//照片路径2
        private String UrlThree;//照片路径3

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

    public Fault getFault() {
        return Fault;
    }

    public void setFault(Fault fault) {
        Fault = fault;
    }
}
