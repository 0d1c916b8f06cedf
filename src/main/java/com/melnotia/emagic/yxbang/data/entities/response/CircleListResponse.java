package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

/**
 * Models a page of circle posts as a list of entries read through getters. No field is assigned in
 * this class, so anything not filled from outside stays null, or 0 for the int fields, and getList
 * hands back the stored list itself.
 */
public class CircleListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * In one post entry, circleId, userId, readNum and comments are ints, while point, isFile,
     * isTop and the other fields are strings.
     */
    public static class ListBean {
        private int circleId;
        private int userId;
        private String nickName;
        private String headPhoto;
        private String badgeName;
        private String point;
        private String publishTime;
        private String tagName;
        private String type;
        private String content;
        /**
         * imgList here is a single String, not a List, so callers get its raw text.
         */
        private String imgList;
        private String isFile;
        private String isTop;
        /**
         * The int counters default to 0 when never filled, so a missing readNum reads the same as
         * a count of zero.
         */
        private int readNum;
        private int comments;

        public int getCircleId() {
            return circleId;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public String getPoint() {
            return point;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTagName() {
            return tagName;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImgList() {
            return imgList;
        }

        public String getIsFile() {
            return isFile;
        }

        public String getIsTop() {
            return isTop;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getComments() {
            return comments;
        }
    }
}
