// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi.map;

/**
 * Describes an overlay; BaiduMap.addOverlay turns it into the Overlay it keeps.
 */
public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
