/*
 * Result of DataSource.getWorkDetail for one work item, with its done list of DoneBean steps.
 * price is a String here, unlike the double price in WorkDealtListResp.ListBean. lat and lng are
 * primitive doubles that read 0.0 when absent, so a missing location looks like a real point at
 * 0,0.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkDetailResponse {
    private String customer;
    private String type;
    private String price;
    private String des;
    private String address;
    private double lat;
    private double lng;
    private List<DoneBean> done;

    public String getCustomer() {
        return customer;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDes() {
        return des;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<DoneBean> getDone() {
        return done;
    }

    /**
     * One entry of done. All three fields, date included, are strings.
     */
    public static class DoneBean {
        private String actionId;
        private String title;
        private String date;

        public String getActionId() {
            return actionId;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }
    }
}
