/*
 * Exposes one circle post's details through getters: an int userId, then nickName, headPhoto,
 * badgeName, publishTime, tagName, content, imgList, fileList, isFile and isAttention as strings.
 * No code here assigns the fields, so unfilled strings are null and userId is 0.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class CircleDetailResponse {
    private int userId;
    private String nickName;
    private String headPhoto;
    private String badgeName;
    private String publishTime;
    private String tagName;
    private String content;
    /**
     * imgList and fileList are each a single String, not a List, so callers receive the raw text.
     */
    private String imgList;
    private String fileList;
    private String isFile;
    private String isAttention;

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

    public String getPublishTime() {
        return publishTime;
    }

    public String getTagName() {
        return tagName;
    }

    public String getContent() {
        return content;
    }

    public String getImgList() {
        return imgList;
    }

    public String getFileList() {
        return fileList;
    }

    public String getIsFile() {
        return isFile;
    }

    public String getIsAttention() {
        return isAttention;
    }
}
