/*
 * Models a list of tags, each with an int tagId that defaults to 0, plus a tagName, a tagImg and
 * an isInteraction string. Fields are read only through getters, and getList returns the stored
 * list itself.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class CircleTabResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int tagId;
        private String tagName;
        private String tagImg;
        private String isInteraction;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagImg() {
            return tagImg;
        }

        public String getIsInteraction() {
            return isInteraction;
        }
    }
}
