package com.melnotia.library.compat.record;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnotia.library.compat.R;

/**
 * 录音popupview
 */
public class RecordPopupView extends RelativeLayout {

    private ImageView microphoneImage;
    private TextView tipText;
    private ImageView backgroundImage;
    private ValueAnimator rotateAnimator;

    /**
     * The only constructor takes attributes, so the view can be inflated from layout XML.
     */
    public RecordPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(0xcc000000);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams form = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        form.addRule(CENTER_IN_PARENT);
        addView(container, form);

        // A FrameLayout draws its children in order from the top-left, so the microphone lies on
        // top of the background at the same size.
        FrameLayout imageContainer = new FrameLayout(context);
        container.addView(imageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        backgroundImage = new ImageView(context);
        backgroundImage.setImageResource(R.drawable.voice_record_bg);
        imageContainer.addView(backgroundImage,
                new FrameLayout.LayoutParams(dpToPx(context, 55), dpToPx(context, 55)));

        microphoneImage = new ImageView(context);
        microphoneImage.setImageResource(R.drawable.voice_record);
        imageContainer.addView(microphoneImage,
                new FrameLayout.LayoutParams(dpToPx(context, 55), dpToPx(context, 55)));

        tipText = new TextView(context);
        tipText.setTextColor(Color.parseColor("#FFFFFFFF"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dpToPx(context, 16);
        container.addView(tipText, lp);

        // Spins the microphone one full turn every 1600 ms at constant speed and repeats until
        // ended; each update writes the animated angle into setRotation.
        rotateAnimator = ValueAnimator.ofFloat(0, 360);
        rotateAnimator.setDuration(1600);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                microphoneImage.setRotation((float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * 显示录音中、
     */
    public void showRecording() {
        microphoneImage.setVisibility(VISIBLE);
        backgroundImage.setImageResource(R.drawable.voice_record_bg);
        // The guard keeps repeated calls during a recording from restarting the turn from zero.
        if (!rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
        tipText.setText(R.string.prompt_recording);
    }

    /**
     * 显示录音太短
     */
    public void showTooShort() {
        // end jumps the animator to its final value of 360 degrees, which looks the same as the
        // upright start, before the microphone is hidden.
        rotateAnimator.end();
        microphoneImage.setVisibility(GONE);
        backgroundImage.setImageResource(R.drawable.voice_alert);
        tipText.setText(R.string.prompt_record_tooshort);
    }

    /**
     * 显示取消录音
     */
    public void showCancel() {
        rotateAnimator.end();
        microphoneImage.setVisibility(GONE);
        backgroundImage.setImageResource(R.drawable.voice_alert);
        tipText.setText(R.string.prompt_record_release_to_cancel);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // Ends the rotation so it does not keep running while the view is gone.
        rotateAnimator.end();
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        // Only VISIBLE is checked, so INVISIBLE also counts as not showing.
        return getVisibility() == View.VISIBLE;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // The cast truncates the result: at density 2.75, 55 dp gives 151.25, so the method
        // returns 151 px.
        return (int) (dp * display.density);
    }
}
