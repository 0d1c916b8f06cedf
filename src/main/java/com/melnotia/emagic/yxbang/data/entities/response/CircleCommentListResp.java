/*
 * Carries a list of comment rows, each pairing an s-prefixed side (user id, time, text, nickname,
 * head photo, product id and name strings) with an r-prefixed side (user id, nickname, text,
 * product strings), tied to a comment and a circle by id. Every accessor reads or assigns its
 * field directly, with no checks, copies or conversions, so splitting the comma-joined product
 * strings is left to callers.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class CircleCommentListResp {

    /**
     * circleId
     * commentId
     * rContent
     * rNickName
     * rProdIdList: "2000,1000",
     * rProdNameList: "现金,词典软件"
     * rUserId
     * sContent
     * sHeadPhoto
     * sNickName
     * sProdIdList: "2000,1000",
     * sProdNameList: "现金,词典软件"
     * sTime
     * sUserid
     */

    private List<ListBean> list;

    /**
     * Returns null until setList is called; the setter stores the caller's own list instance, so
     * later edits to that list show through here.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One comment row; int fields read 0 and String fields read null until set, so an id of 0
     * can't be told apart from one that was never filled in.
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
         * Holds ids joined by commas, as the sample "2000,1000" in the block above shows;
         * split(",") gives {"2000", "1000"}, and the paired names string splits the same way into
         * two names, so each id lines up with the name at the same index.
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

        public String getrNickName() {
            return rNickName;
        }

        public void setrNickName(String rNickName) {
            this.rNickName = rNickName;
        }

        public String getrContent() {
            return rContent;
        }

        public void setrContent(String rContent) {
            this.rContent = rContent;
        }

        public String getsNickName() {
            return sNickName;
        }

        public void setsNickName(String sNickName) {
            this.sNickName = sNickName;
        }


        /**
         * Declared after the other fields, but field position has no effect; like the other ints
         * it reads 0 until set.
         */
        private int circleId;

        public int getCircleId() {
            return circleId;
        }

        public void setCircleId(int circleId) {
            this.circleId = circleId;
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
