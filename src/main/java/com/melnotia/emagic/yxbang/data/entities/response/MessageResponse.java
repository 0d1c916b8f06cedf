/*
 * List result of DataSource.getMessages, with one ListBean per message. Every ListBean field,
 * isDrill included, is a String, so any flag check is a text comparison, and each field must be
 * treated as possibly null.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class MessageResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String messageTime;
        private String messageContent;
        private String isDrill;
        private String drillType;
        private String drillParam;

        public String getMessageTime() {
            return messageTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getIsDrill() {
            return isDrill;
        }

        public String getDrillType() {
            return drillType;
        }

        public String getDrillParam() {
            return drillParam;
        }
    }
}
