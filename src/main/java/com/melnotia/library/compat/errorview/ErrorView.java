/*
 * Builds, in code, a vertical centred column of image, title, subtitle and retry button. Each
 * setter changes one child. setTitle and setOnRetryListener also switch visibility, so the title
 * shows only with non-empty text and the button only while a listener is set. setConfig applies
 * only the Config fields that are set, leaving a screen's own defaults in place for the rest.
 */
package com.melnotia.library.compat.errorview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A centred image, title, subtitle and retry button for empty and error states. The title and the
 * button are hidden while they have no text or no listener.
 */
public class ErrorView extends LinearLayout {

    /**
     * Called when the retry button is tapped.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Texts and image that replace the defaults a screen sets; null or 0 keeps the default.
     */
    public static class Config {
        private final String title;
        private final String subtitle;
        private final int image;
        private final String retryText;

        public Config(String title, String subtitle, @DrawableRes int image, String retryText) {
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.retryText = retryText;
        }
    }

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView retryView;
    private OnRetryListener onRetryListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // The title starts hidden; setTitle shows it once it has non-empty text.
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER);
        addView(subtitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        retryView = new TextView(context);
        retryView.setGravity(Gravity.CENTER);
        // This default button text stays whenever a listener is set without setRetryText or a
        // Config retryText.
        retryView.setText("重试");
        retryView.setVisibility(GONE);
        // 8 dp is rounded to pixels, and the button gets twice that horizontally: at density 3
        // that is 24 px top and bottom and 48 px left and right.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        retryView.setPadding(padding * 2, padding, padding * 2, padding);
        // The listener field is read at click time, so the listener current at the tap is the one
        // called.
        retryView.setOnClickListener(v -> {
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            }
        });
        addView(retryView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Both null and empty text hide the title. The text is still set either way.
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    public void setSubtitle(String subtitle) {
        // Unlike the title, the subtitle stays visible even when its text is empty.
        subtitleView.setText(subtitle);
    }

    public void setImage(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    public void setRetryText(String text) {
        retryView.setText(text);
    }

    /**
     * config must not be null; its fields are read directly.
     */
    public void setConfig(Config config) {
        if (config.title != null) {
            setTitle(config.title);
        }
        if (config.subtitle != null) {
            setSubtitle(config.subtitle);
        }
        // 0 is read as "no image", so a Config cannot clear the current image.
        if (config.image != 0) {
            setImage(config.image);
        }
        if (config.retryText != null) {
            setRetryText(config.retryText);
        }
    }

    /**
     * null hides the retry button.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        this.onRetryListener = listener;
        // Visibility follows the listener, so setRetryText alone never makes the button appear.
        retryView.setVisibility(listener != null ? VISIBLE : GONE);
    }
}
