/*
 * List of dicName and dicValue string pairs, returned by each of DataSource.getWorkTypeOptions,
 * getWorkStatusOptions and getWorkPriorityOptions.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkOptionResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String dicName;
        private String dicValue;

        public String getDicName() {
            return dicName;
        }

        public String getDicValue() {
            return dicValue;
        }
    }
}
