/*
 * Pairs a user id and a workId with a video URL and an image URL. Both URLs are plain strings, so
 * either may be left null or set without any format check.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

public class WorkSupportSendParams {
    private String userId;
    private String workId;
    private String videoUrl;
    private String imageUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
