/*
 * Describes a goods listing: the user id, title and content, a position given both as latitude and
 * longitude strings and as a location text, a type, a price, a count and a list of images. Each
 * setter stores its argument unchanged.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class ReleaseGoodsParams {
    private String userId;
    private String title;
    private String content;
    /**
     * Coordinates are strings, so no numeric range is enforced; a latitude of 91 would be stored
     * as readily as 31.
     */
    private String latitude;
    private String longitude;
    private String location;
    private String type;
    private String price;
    private String count;
    private List<String> imgList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
