package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import com.melnotia.emagic.yxbang.R;

/**
 * Plays the recorded support video at the "path" extra and closes when playback ends.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_player);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(player -> finish());
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        super.onDestroy();
    }
}
