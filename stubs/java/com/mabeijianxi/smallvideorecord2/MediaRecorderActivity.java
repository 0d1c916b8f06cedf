// Stand-in for the small-video-record2 library (camera and FFmpeg recorder): not served by Maven Central; records nothing, hands back the video named by system properties.
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

/**
 * Started for result (request code 0) by goSmallVideoRecorder. It finishes at once: RESULT_OK
 * with the video path of the system property video.path (extra "video_uri") and the screenshot
 * path of video.screenshot (extra "video_screenshot") when video.path is set, otherwise
 * RESULT_CANCELED.
 */
public class MediaRecorderActivity extends Activity {
    public static final int REQUEST_CODE = 0;
    public static final String VIDEO_URI = "video_uri";
    public static final String VIDEO_SCREENSHOT = "video_screenshot";
    public static final String OVER_ACTIVITY_NAME = "over_activity_name";

    public static void goSmallVideoRecorder(Activity context, String overGOActivityName, MediaRecorderConfig config) {
        Intent intent = new Intent(context, MediaRecorderActivity.class)
                .putExtra(OVER_ACTIVITY_NAME, overGOActivityName);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoPath = System.getProperty("video.path");
        if (videoPath != null && !videoPath.isEmpty()) {
            setResult(RESULT_OK, new Intent()
                    .putExtra(VIDEO_URI, videoPath)
                    .putExtra(VIDEO_SCREENSHOT, System.getProperty("video.screenshot")));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
