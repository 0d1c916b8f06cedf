// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi.map;

/**
 * Something added to a BaiduMap.
 */
public abstract class Overlay {
}
