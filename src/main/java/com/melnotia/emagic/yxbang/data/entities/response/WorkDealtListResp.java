/*
 * List result of DataSource.getWorkDealtList, with one ListBean per work item. ListBean mixes
 * types: ID is an int and price a double, while distance, hopeTime and state stay strings. Because
 * price is a binary double, a value such as 0.1 is held only approximately and should be formatted
 * before display.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkDealtListResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int ID;
        private String type;
        private double price;
        private String des;
        private String address;
        private String hopeTime;
        private String distance;
        private String state;

        public int getID() {
            return ID;
        }

        public String getType() {
            return type;
        }

        public double getPrice() {
            return price;
        }

        public String getDes() {
            return des;
        }

        public String getAddress() {
            return address;
        }

        public String getHopeTime() {
            return hopeTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getState() {
            return state;
        }
    }
}
