/*
 * Plays a video from a URL inside a dialog and closes when playback ends. setVideoInfo must be
 * called before the first show, since onCreate binds the VideoView and tries playback only once.
 * Dismissing the dialog stops playback, and reaching the end of the video dismisses it.
 */
package com.melnotia.emagic.yxbang.modules.worklist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;

public class VideoDialog extends Dialog {

    @BindView(R.id.video_player)
    VideoView mVideoView;

    private String videoUrl;
    private String videoTitle;
    private String videoToken;

    private Context context;

    public VideoDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video);
        ButterKnife.bind(this);

        playVideo();
        setListeners();
    }

    private void playVideo() {
        // Playback starts only when the URL, title and token are all non-empty. If any one is null
        // or empty, the view stays idle until the dialog is dismissed.
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(videoTitle) && !TextUtils.isEmpty(videoToken)) {
            mVideoView.setVideoURI(Uri.parse(videoUrl));
            mVideoView.start();
        }
    }

    public void setVideoInfo(String videoUrl, String videoTitle, String videoToken) {
        this.videoUrl = videoUrl;
        this.videoTitle = videoTitle;
        this.videoToken = videoToken;
    }

    private void setListeners() {
        setOnDismissListener(di -> mVideoView.stopPlayback());
        mVideoView.setOnCompletionListener(player -> dismiss());
    }
}
