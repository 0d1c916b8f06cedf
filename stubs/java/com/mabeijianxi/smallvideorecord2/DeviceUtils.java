// Stand-in for the small-video-record2 library (camera and FFmpeg recorder): not served by Maven Central; records nothing, hands back the video named by system properties.
package com.mabeijianxi.smallvideorecord2;

import android.os.Build;

public class DeviceUtils {
    public static boolean isZte() {
        return Build.MODEL != null && Build.MODEL.toLowerCase().contains("zte");
    }
}
