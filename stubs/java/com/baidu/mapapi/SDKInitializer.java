// Stand-in for the Baidu map SDK (map renderer): not served by Maven Central; draws nothing, keeps what it is told.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
