/*
 * Carries a list of market comment rows, each linking an s-side and an r-side user through ids,
 * nicknames, text and comma-joined product id and name strings. Accessors only read or assign
 * fields; no splitting or checking happens here.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class MarketCommentListResp {

    /**
     * commentId
     * sUserid
     * sTime
     * rContent
     * sContent
     * rUserId
     * sNickName
     * rNickName
     * sHeadPhoto
     * sProdIdList: "2000,1000",  // 发(s)信人的繁票id ,id...
     * sProdNameList: "现金,词典软件" //发(s)信人的繁票名称,分隔同id
     * rProdIdList: "2000,1000",  // 被(r)回复人的繁票id ,id...
     * rProdNameList: "现金,词典软件" //被(r)回复人的繁票名称,分隔同id
     */

    private List<ListBean> list;

    /**
     * Returns null until setList is called, and returns the same list instance that was passed in.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One comment row; sUserid and rUserId are ints, so a missing id reads as 0, while every
     * String field reads null when absent.
     */
    public static class ListBean {
        private int commentId;
        private int sUserid;
        private String sTime;
        private String rContent;
        private String sContent;
        private int rUserId;
        private String sNickName;
        private String rNickName;
        private String sHeadPhoto;
        /**
         * Splitting "2000,1000" and "现金,词典软件" on commas gives two ids and two names; the name at
         * index 0 goes with id 2000 and the one at index 1 with id 1000. If the two strings split
         * into arrays of different length, pairing by index runs past the shorter one and throws
         * ArrayIndexOutOfBoundsException.
         */
        private String sProdIdList;
        private String sProdNameList;
        private String rProdIdList;
        private String rProdNameList;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getsUserid() {
            return sUserid;
        }

        public void setsUserid(int sUserid) {
            this.sUserid = sUserid;
        }

        public String getsTime() {
            return sTime;
        }

        public void setsTime(String sTime) {
            this.sTime = sTime;
        }

        public String getrContent() {
            return rContent;
        }

        public void setrContent(String rContent) {
            this.rContent = rContent;
        }

        public String getsContent() {
            return sContent;
        }

        public void setsContent(String sContent) {
            this.sContent = sContent;
        }

        public int getrUserId() {
            return rUserId;
        }

        public void setrUserId(int rUserId) {
            this.rUserId = rUserId;
        }

        public String getsNickName() {
            return sNickName;
        }

        public void setsNickName(String sNickName) {
            this.sNickName = sNickName;
        }

        public String getrNickName() {
            return rNickName;
        }

        public void setrNickName(String rNickName) {
            this.rNickName = rNickName;
        }

        public String getsHeadPhoto() {
            return sHeadPhoto;
        }

        public void setsHeadPhoto(String sHeadPhoto) {
            this.sHeadPhoto = sHeadPhoto;
        }

        public String getsProdIdList() {
            return sProdIdList;
        }

        public void setsProdIdList(String sProdIdList) {
            this.sProdIdList = sProdIdList;
        }

        public String getsProdNameList() {
            return sProdNameList;
        }

        public void setsProdNameList(String sProdNameList) {
            this.sProdNameList = sProdNameList;
        }

        public String getrProdIdList() {
            return rProdIdList;
        }

        public void setrProdIdList(String rProdIdList) {
            this.rProdIdList = rProdIdList;
        }

        public String getrProdNameList() {
            return rProdNameList;
        }

        public void setrProdNameList(String rProdNameList) {
            this.rProdNameList = rProdNameList;
        }
    }
}
