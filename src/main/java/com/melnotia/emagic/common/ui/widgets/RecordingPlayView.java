/*
 * Shows a voice clip as an icon above its duration, and plays the clip with a MediaPlayer when
 * tapped. setDataSource sets the text and wires taps to playVoice, and taps are ignored while
 * playing is true. playVoice releases any earlier player, starts a new one and calls the
 * callback's start, which swaps the icon for an animation. releasePlayer runs on completion or
 * when the view leaves the window; it frees the player, clears playing and calls stop to restore
 * the icon.
 */
package com.melnotia.emagic.common.ui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.ViewClicks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.functions.Action1;
import rx.functions.Func1;

public class RecordingPlayView extends LinearLayout {

    private final LinearLayout container;
    private final ImageView imageView;
    private final TextView textView;
    private final ProgressBar progressBar;

    /**
     * Built in the constructor to swap the icon's drawable; playVoice calls start, and
     * releasePlayer calls stop.
     */
    private VoicePlayCallback callback;

    private MediaPlayer mediaPlayer;

    /**
     * True from a successful start until releasePlayer runs; while it is true, taps are filtered
     * out.
     */
    private boolean playing = false;

    public RecordingPlayView(Context context) {
        this(context, null);
    }

    public RecordingPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        addView(container);

        imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        container.addView(imageView);

        textView = new TextView(context);
        textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        container.addView(textView);

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);

        // The animation drawable is shown during playback and the static frame otherwise.
        final AnimationDrawable progressAnimation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.progress_voice);
        final Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.progress_voice_03);

        imageView.setImageDrawable(drawable);

        callback = new VoicePlayCallback() {
            @Override
            public void start() {
                // Posting with zero delay queues the swap on the view's message queue instead of
                // changing the drawable inside the caller.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(progressAnimation);
                    }
                }, 0);
            }

            @Override
            public void stop() {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(drawable);
                    }
                }, 0);
            }
        };


    }

    public void setDataSource(File audioFile, double duration) {
        // The duration is printed with %s, e.g. 3.5 gives 3.5 followed by two apostrophes.
        textView.setText(String.format("%s''", duration));

        ViewClicks.clicksFiltered(this, new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return !playing;
            }
        }, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                playVoice(audioFile);
            }
        });

    }

    private void switchView(boolean on) {
        if (on) {
            container.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        } else {
            container.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        }
    }

    private void playVoice(byte[] audioBytes) {
        try {
            File file = File.createTempFile("temp", "mp4", getContext().getCacheDir());
            file.deleteOnExit();

            FileOutputStream fileOutputStream = new FileOutputStream(file);

            fileOutputStream.write(audioBytes);
            fileOutputStream.close();

            playVoice(file);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays audioFile from the start; prepare() is synchronous, so the call blocks until the file
     * is ready. With a null file a new player is made, but nothing plays and start is not called.
     * Any exception is printed and also skips the start callback.
     */
    private void playVoice(File audioFile) {
        try {

            // Any earlier player is stopped if playing and released first, so only one plays at a time.
            if (mediaPlayer != null) {
                if (playing) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Stops and frees the finished player, which resets playing and restores the
                    // icon.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        releasePlayer();
                    }
                }
            });
            if (audioFile != null) {
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.start();

                playing = true;

                if (callback != null) {
                    callback.start();
                }
            }
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the player when the view leaves the window, so playback does not outlive the view.
        releasePlayer();
    }

    /**
     * Frees the player, if any, re-enables taps and tells the callback that playing stopped.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;

            playing = false;

            if (callback != null) {
                callback.stop();
            }
        }
    }


    /**
     * start runs after playback begins, and stop runs after the player is released.
     */
    public interface VoicePlayCallback {

        void start();

        void stop();
    }
}
