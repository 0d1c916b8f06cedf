// Stand-in for the Baidu location SDK (device location): not served by Maven Central; reports a position taken from system properties.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
