// Stand-in for the small-video-record2 library (camera and FFmpeg recorder): not served by Maven Central; records nothing, hands back the video named by system properties.
package com.mabeijianxi.smallvideorecord2;

public class JianXiCamera {
    private static String videoCachePath;

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    public static void initialize(boolean isDebug, String logPath) {
    }
}
