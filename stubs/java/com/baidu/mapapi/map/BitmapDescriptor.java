// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi.map;

/**
 * A marker image, here only the drawable resource it comes from.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
