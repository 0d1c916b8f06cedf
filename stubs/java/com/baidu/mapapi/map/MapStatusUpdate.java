// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    private final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }

    MapStatus getMapStatus() {
        return mapStatus;
    }
}
