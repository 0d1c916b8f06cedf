/*
 * Short animated popup that shows a points amount and then closes itself. onCreate reads the
 * amount text from the intent and hides the light and ribbon images. After 200 ms the ribbon grows
 * and fades in over 1000 ms. When that ends the light starts spinning, and the activity finishes
 * 1500 ms later, about 2.7 s after creation. Every delayed step goes through one Handler, which
 * onDestroy clears so queued steps do not run after the activity is gone.
 */
package com.melnotia.emagic.common.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.widgets.laevatein.internal.thirdparty.amalgam.os.BundleUtils;
import com.melnotia.emagic.yxbang.R;

public class PointsNotificationActivity extends Activity {

    /**
     * BundleUtils builds the extra key from this class and a suffix, and newIntent and onCreate
     * both use it.
     */
    private static final String EXTRA_POINTS = BundleUtils.buildKey(PointsNotificationActivity.class, "extra.points");
    @BindView(R.id.light)
    ImageView mLight;
    @BindView(R.id.ribbon)
    ImageView mRibbon;
    @BindView(R.id.board)
    ImageView mBoard;
    @BindView(R.id.points)
    TextView  mPoints;

    private String points;
    /**
     * The callback returns false, so posted runnables are not intercepted. The handler is created
     * with the activity on the main thread, so every delayed step runs on the UI thread.
     */
    Handler handler = new Handler(msg -> false);


    public static Intent newIntent(Context context,String points) {
        Intent intent = new Intent(context, PointsNotificationActivity.class);
        intent.putExtra(EXTRA_POINTS, points);
        return intent;
    }
    private void startLightAnimation() {
        mLight.setVisibility(View.VISIBLE);

        LinearInterpolator lir = new LinearInterpolator();

        // One full turn about the image's own centre every 2000 ms, and a repeat count of -1 keeps
        // it looping.
        Animation am = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        am.setDuration(2000);
        am.setRepeatCount(-1);//设置重复次数
        am.setRepeatCount(-1);
        am.setInterpolator(lir);
        mLight.setAnimation(am);
        am.startNow();
        // 1500 ms is less than one 2000 ms turn, so the popup closes partway through the first
        // rotation.
        handler.postDelayed(this::finish, 1500);
    }

    private void playRibbonAnimation() {
        mRibbon.setVisibility(View.VISIBLE);

        AnimatorSet animation = new AnimatorSet();
        animation.setDuration(1000);
        // The ribbon scales from 45% to full size on both axes while fading in, all within the
        // shared 1000 ms.
        animation.playTogether(
                ObjectAnimator.ofFloat(mRibbon, "scaleX", 0.45f,1f),
                ObjectAnimator.ofFloat(mRibbon, "scaleY", 0.45f,1f),
                ObjectAnimator.ofFloat(mRibbon, "alpha", 0f,1f)
        );
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The spin and the self-finish timer start only once the ribbon animation has
                // ended.
                startLightAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            points = extras.getString(EXTRA_POINTS);
        }

        setContentView(R.layout.activity_points_pop);
        ButterKnife.bind(this);
        mLight.setVisibility(View.GONE);
        mRibbon.setVisibility(View.GONE);

        // The text is set only when the amount is non-empty, otherwise the layout's own text
        // stays; the shown value is the amount followed by a fixed suffix.
        if (!TextUtils.isEmpty(points)) {
            mPoints.setText(points.concat("积分"));
        }

        handler.postDelayed(this::playRibbonAnimation, 200);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including a queued ribbon start or finish.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
