/*
 * List result shared by DataSource.getWorkHandleFinishList and getWorkFinishList, so both calls
 * give the same ListBean shape. In ListBean, ID is a String and RID an int, and price is a String.
 * WorkDealtListResp.ListBean instead has an int ID and a double price, so code moving values
 * between the two must convert them.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkHandleFinishListResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ID;
        private int RID;
        private String customer;
        private String type;
        private String price;
        private String des;
        private String address;
        private String status;

        public String getID() {
            return ID;
        }

        public int getRID() {
            return RID;
        }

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

        public String getStatus() {
            return status;
        }
    }
}
