// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
