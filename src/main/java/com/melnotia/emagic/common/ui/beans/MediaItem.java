package com.melnotia.emagic.common.ui.beans;

import android.net.Uri;

/**
 * One cell of a photo grid. index tells which kind of cell it is (add tile, picked Uri or stored
 * path); the add tile keeps its image resource in mediaType.
 */
public class MediaItem {
    private int mediaType;
    private Uri uri;
    private String path;
    private final int index;

    public MediaItem(int mediaType, int index) {
        this.mediaType = mediaType;
        this.index = index;
    }

    public MediaItem(Uri uri, int index) {
        this.uri = uri;
        this.index = index;
    }

    public MediaItem(String path, int index) {
        this.path = path;
        this.index = index;
    }

    public int getMediaType() {
        return mediaType;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }
}
