/*
 * List result of DataSource.getTopMessages. Unlike PointResponse, sTime here is a long, so it
 * reads 0 rather than null when absent.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class TopMsgResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        private long sTime;

        public String getContent() {
            return content;
        }

        public long getSTime() {
            return sTime;
        }
    }
}
