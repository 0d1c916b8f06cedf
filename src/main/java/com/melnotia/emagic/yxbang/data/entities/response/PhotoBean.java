/*
 * Mutable holder of four strings for one image: original, thumbnail, width and height. Width and
 * height are kept as text rather than numbers, and the setters let a caller build one directly.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

public class PhotoBean {
    private String original;
    private String thumbnail;
    private String width;
    private String height;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
