/*
 * List result of DataSource.getWorkSupportHandleList, with one ListBean per entry. getList returns
 * the stored list itself and is null when nothing filled it.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class WorkSupportHandleListResp {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * workId, launchUserId and supportUserId are ints that read 0 when absent. workNo, videoUrl,
     * imageUrl, createDate, status, statusValue and reason are strings that may be null, and
     * createDate is left unparsed.
     */
    public static class ListBean {
        private int workId;
        private String workNo;
        private int launchUserId;
        private int supportUserId;
        private String videoUrl;
        private String imageUrl;
        private String createDate;
        private String status;
        private String statusValue;
        private String reason;

        public int getWorkId() {
            return workId;
        }

        public String getWorkNo() {
            return workNo;
        }

        public int getLaunchUserId() {
            return launchUserId;
        }

        public int getSupportUserId() {
            return supportUserId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusValue() {
            return statusValue;
        }

        public String getReason() {
            return reason;
        }
    }
}
