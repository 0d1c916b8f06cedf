/*
 * Request fields for publishing a circle post: content, count, title, tag, type, a location with
 * latitude and longitude as strings, an image list and a list of named files. Unlike the other
 * fields, fileList also has a getter, so code can read back the attached files after setting them.
 */
package com.melnotia.emagic.yxbang.data.entities.request;

import java.util.List;

public class CircleSendParams {
    private String content;
    private String count;
    private String location;
    private String type;
    private String userId;
    private String title;
    private String tagId;
    private String latitude;
    private String longitude;
    /**
     * imgList holds plain strings, while fileList holds FileBean pairs of a name and a file
     * string.
     */
    private List<String> imgList;
    private List<FileBean> fileList;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's files; it is
     * null until setFileList is called.
     */
    public List<FileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Static nested, so a FileBean can be created without an outer instance; like its outer class,
     * it has setters only.
     */
    public static class FileBean {
        private String name;
        private String file;

        public void setName(String name) {
            this.name = name;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
