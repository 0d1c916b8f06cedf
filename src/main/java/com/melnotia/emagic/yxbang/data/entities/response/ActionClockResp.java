/*
 * Response record of a clock-in action on an order: top-level ids and a picture address, plus
 * ActionClock, a nested bean holding one latitude and longitude pair as doubles. Field names
 * mirror the sample keys above.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class ActionClockResp {

    /**
     * ActionClock : {"lat":40.1,"lng":40.1}
     * ORDER_NUM : 1
     * USER_ID : 2
     * picAddress : OSS图片存放路径
     * ORDER_ACTION_ID : 1
     */

    private long ORDER_NUM;
    /**
     * An int id, unlike the long ORDER_NUM above; a missing value reads as 0.
     */
    private int USER_ID;
    /**
     * Null when the response has no coordinates, so check it before reading lat and lng.
     */
    private ActionClockBean ActionClock;
    private String picAddress;
    private int ORDER_ACTION_ID;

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

    public ActionClockBean getActionClock() {
        return ActionClock;
    }

    public void setActionClock(ActionClockBean ActionClock) {
        this.ActionClock = ActionClock;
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

    public static class ActionClockBean {
        /**
         * lat : 40.1
         * lng : 40.1
         */

        private double lat;
        /**
         * Both values are primitives, so a missing coordinate reads as 0.0 and cannot be told
         * apart from a real position at 0.0.
         */
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
