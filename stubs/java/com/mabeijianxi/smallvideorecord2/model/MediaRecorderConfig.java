// Stand-in for the small-video-record2 library (camera and FFmpeg recorder): not served by Maven Central; records nothing, hands back the video named by system properties.
package com.mabeijianxi.smallvideorecord2.model;

/**
 * Frame size, length limits, frame rate and bit rate of a recording.
 */
public final class MediaRecorderConfig {
    private final boolean fullScreen;
    private final int smallVideoWidth;
    private final int smallVideoHeight;
    private final int recordTimeMax;
    private final int recordTimeMin;
    private final int maxFrameRate;
    private final int videoBitrate;
    private final int captureThumbnailsTime;

    private MediaRecorderConfig(Buidler builder) {
        fullScreen = builder.fullScreen;
        smallVideoWidth = builder.smallVideoWidth;
        smallVideoHeight = builder.smallVideoHeight;
        recordTimeMax = builder.recordTimeMax;
        recordTimeMin = builder.recordTimeMin;
        maxFrameRate = builder.maxFrameRate;
        videoBitrate = builder.videoBitrate;
        captureThumbnailsTime = builder.captureThumbnailsTime;
    }

    public static class Buidler {
        private boolean fullScreen;
        private int smallVideoWidth;
        private int smallVideoHeight;
        private int recordTimeMax;
        private int recordTimeMin;
        private int maxFrameRate;
        private int videoBitrate;
        private int captureThumbnailsTime;

        public Buidler fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Buidler smallVideoWidth(int smallVideoWidth) {
            this.smallVideoWidth = smallVideoWidth;
            return this;
        }

        public Buidler smallVideoHeight(int smallVideoHeight) {
            this.smallVideoHeight = smallVideoHeight;
            return this;
        }

        public Buidler recordTimeMax(int recordTimeMax) {
            this.recordTimeMax = recordTimeMax;
            return this;
        }

        public Buidler recordTimeMin(int recordTimeMin) {
            this.recordTimeMin = recordTimeMin;
            return this;
        }

        public Buidler maxFrameRate(int maxFrameRate) {
            this.maxFrameRate = maxFrameRate;
            return this;
        }

        public Buidler videoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return this;
        }

        public Buidler captureThumbnailsTime(int captureThumbnailsTime) {
            this.captureThumbnailsTime = captureThumbnailsTime;
            return this;
        }

        public MediaRecorderConfig build() {
            return new MediaRecorderConfig(this);
        }
    }
}
