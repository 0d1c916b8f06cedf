/*
 * List result emitted by DataSource.getMarketList, sendGoods and getMyMarketCollections, with one
 * ListBean per entry. getList hands back the stored list itself, so changes made through it are
 * seen by every later caller, and it is null when nothing filled it.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class MarketListResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One market entry. marketId, readNum and comments are primitive ints and read 0 when absent,
     * which looks the same as a real zero. price and publishTime are kept as unparsed strings.
     */
    public static class ListBean {
        private int marketId;
        private String nickName;
        private String headPhoto;
        private String prodName;
        private String marketImg;
        private String publishTime;
        private String content;
        private String price;
        private String type;
        private int readNum;
        private int comments;

        public int getMarketId() {
            return marketId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getProdName() {
            return prodName;
        }

        public String getMarketImg() {
            return marketImg;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getComments() {
            return comments;
        }
    }
}
