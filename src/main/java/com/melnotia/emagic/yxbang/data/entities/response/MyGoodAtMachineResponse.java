/*
 * List result of DataSource.getGoodAtMachines. Each ListBean keeps rid and name read-only.
 * isSelected is a String with a setter, so a caller can change it on the received object.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class MyGoodAtMachineResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int rid;
        private String name;
        private String isSelected;

        public int getRid() {
            return rid;
        }

        public String getName() {
            return name;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
