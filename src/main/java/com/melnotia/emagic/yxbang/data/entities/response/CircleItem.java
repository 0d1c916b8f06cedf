/*
 * Describes one post in a circle feed: author data, text, dates, counters, six flag fields and
 * three nested lists (praiselist, photolist, commentlist). Every value, counts and flags included,
 * is kept as a String, and each accessor only reads or assigns its field. Nothing in the class
 * ties the counters to the lists, so praisenum, photonum and commentnum may differ from the sizes
 * of praiselist, photolist and commentlist.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.util.List;

public class CircleItem {
    private String rid;//服务端返回的ID
    private String userid;
    private String nickname;
    private String headphoto;
    private String pointlevel;
    /**
     * publishdate and updatetime are plain strings; any parsing or comparison of dates happens
     * outside this class.
     */
    private String publishdate;
    private String communityname;
    /**
     * Counts arrive as text: Integer.parseInt("2") yields 2, but a null or non-numeric value
     * throws NumberFormatException, so check before parsing.
     */
    private String praisenum;//点赞数量
    private String content;
    private String photonum;
    /**
     * Flags are Strings, not booleans; "1".equals(ispraise) is false for both "0" and null, while
     * ispraise.equals("1") throws NullPointerException when the field was never set.
     */
    private String ispraise;//1 已赞;0 还没赞
    private String isofficial;//1 官方发布的信息;0 普通新鲜事
    private String isessence;//1 业主精华好文;0 普通新鲜事
    private String iselite;//1 优质业主;0 普通
    /**
     * ishide and isgag follow the same "1"/"0" pattern as ispraise, isofficial, isessence and
     * iselite, so one helper comparing against "1" serves all six flags.
     */
    private String ishide;//1 隐藏帖子;0 正常显示
    private String isgag;//1 禁言;0 正常显示
    private String cmmtnum;//"2",点赞人个数
    private String commentnum; //"评论数量"
    private String title;
    private String updatetime;
    private List<PraiselistBean> praiselist;
    private List<PhotoBean> photolist;
    private List<CommentlistBean> commentlist;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getPointlevel() {
        return pointlevel;
    }

    public void setPointlevel(String pointlevel) {
        this.pointlevel = pointlevel;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotonum() {
        return photonum;
    }

    public void setPhotonum(String photonum) {
        this.photonum = photonum;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getIsofficial() {
        return isofficial;
    }

    public void setIsofficial(String isofficial) {
        this.isofficial = isofficial;
    }

    public String getIsessence() {
        return isessence;
    }

    public void setIsessence(String isessence) {
        this.isessence = isessence;
    }

    public String getIselite() {
        return iselite;
    }

    public void setIselite(String iselite) {
        this.iselite = iselite;
    }

    public String getIshide() {
        return ishide;
    }

    public void setIshide(String ishide) {
        this.ishide = ishide;
    }

    public String getIsgag() {
        return isgag;
    }

    public void setIsgag(String isgag) {
        this.isgag = isgag;
    }

    public String getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(String cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Returns null rather than an empty list when no praise list was set, so iterate only after a
     * null check.
     */
    public List<PraiselistBean> getPraiselist() {
        return praiselist;
    }

    /**
     * Keeps the passed list instance, not a copy, so adding to that list later also changes what
     * getPraiselist returns.
     */
    public void setPraiselist(List<PraiselistBean> praiselist) {
        this.praiselist = praiselist;
    }

    public List<PhotoBean> getPhotolist() {
        return photolist;
    }

    public void setPhotolist(List<PhotoBean> photolist) {
        this.photolist = photolist;
    }

    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    /**
     * One praiser entry: three strings giving the user id, the nickname and the head photo, each
     * null until set.
     */
    public static class PraiselistBean {
        private String nickname;
        private String headphoto;
        private String userid;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(String headphoto) {
            this.headphoto = headphoto;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One short comment under a post: the s-prefixed fields give one user's id and nickname plus
     * scontent as the text, and the r-prefixed fields give a second user's id and nickname.
     */
    public static class CommentlistBean {
        /**
         * ruserid
         * rnickname
         * scontent
         * suserid
         * snickname
         */

        private String ruserid;
        private String rnickname;
        private String scontent; //评论时候的输入字符
        private String suserid;
        private String snickname;

        public String getSuserid() {
            return suserid;
        }

        public void setSuserid(String suserid) {
            this.suserid = suserid;
        }

        public String getSnickname() {
            return snickname;
        }

        public void setSnickname(String snickname) {
            this.snickname = snickname;
        }

        public String getScontent() {
            return scontent;
        }

        public void setScontent(String scontent) {
            this.scontent = scontent;
        }

        public String getRuserid() {
            return ruserid;
        }

        public void setRuserid(String ruserid) {
            this.ruserid = ruserid;
        }

        public String getRnickname() {
            return rnickname;
        }

        public void setRnickname(String rnickname) {
            this.rnickname = rnickname;
        }
    }
}
