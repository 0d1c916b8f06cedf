/*
 * List result of DataSource.getPoint, with one ListBean per entry. Every field is a String, so
 * changeAmount must be parsed before summing and changeDir compared as text. The layout matches
 * SalaryResponse.ListBean field for field.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class PointResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String transName;
        private String sTime;
        private String changeDir;
        private String changeAmount;

        public String getTransName() {
            return transName;
        }

        public String getSTime() {
            return sTime;
        }

        public String getChangeDir() {
            return changeDir;
        }

        public String getChangeAmount() {
            return changeAmount;
        }
    }
}
