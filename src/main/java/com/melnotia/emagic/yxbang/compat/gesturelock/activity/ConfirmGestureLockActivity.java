/*
 * Asks the user to redraw their saved gesture pattern to unlock the app. onCreate binds the views,
 * attaches the injected login presenter, then sets up a 3×3 GestureLock that allows 5 attempts and
 * reads its correct pattern from GestureLockChecker. Each wrong gesture vibrates and shows how
 * many tries remain. A correct gesture logs in the cached user through the presenter, and this
 * activity's CaptchaView callbacks then open the main screen. Running out of tries, or tapping the
 * right-hand button, sends the user to password login and closes this activity.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.common.ui.base.BaseActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.account.AccountManager;
import com.melnotia.emagic.yxbang.compat.gesturelock.util.GestureLockChecker;
import com.melnotia.emagic.yxbang.compat.gesturelock.widget.MyStyleLockView;
import com.melnotia.emagic.yxbang.modules.login.view.CaptchaView;
import com.melnotia.emagic.yxbang.modules.login.presenter.UserInfoLoginPresenter;
import com.melnotia.library.compat.gesturelock.GestureLock;
import com.melnotia.library.compat.gesturelock.GestureLockView;
import com.melnotia.library.util.DensityUtils;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

public class ConfirmGestureLockActivity extends BaseActivity implements CaptchaView {

    @Inject
    UserInfoLoginPresenter presenter;

    @BindView(R.id.avatar_img)
    ImageView mAvatarImg;
    @BindView(R.id.pl_message_text)
    TextView mPlMessageText;
    @BindView(R.id.gesture_lock)
    GestureLock mGestureLock;
    @BindView(R.id.pl_right_button)
    TextView mPlRightButton;
    @BindView(R.id.pl_button_container)
    LinearLayout mPlButtonContainer;

    /**
     * The adapter returns these fields rather than constants, so the lock sees whatever values
     * they hold when it asks; initGestureLock sets them before installing the adapter.
     */
    private int maxAttempts;
    private int gridSize;
    /**
     * Counts wrong gestures on this screen; it only grows, and is reset only by initGestureLock.
     */
    private int attemptCount;
    private Vibrator vibrator;
    /**
     * Built on the first exhaustion event and kept, so a later event shows the same dialog again
     * instead of building another one.
     */
    private MaterialDialog errorDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConfirmGestureLockActivity.class);
    }

    /**
     * getSystemService may return null here, which is why every use of the vibrator checks for
     * null first.
     */
    private void initVibrator() {
        // 设置震动
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    private void initGestureLock() {
        maxAttempts = 5;
        gridSize = 3;
        attemptCount = 0;
        mPlMessageText.setTextColor(getResources().getColor(R.color.white));
        mPlMessageText.setText("请绘制您的手势密码");
        mGestureLock.setAdapter(new GestureLock.Adapter() {

            @Override
            public int getDepth() {
                return gridSize;
            }

            @Override
            public int getMaxAttempts() {
                return maxAttempts;
            }

            @Override
            public int getBlockSpacing() {
                return DensityUtils.dp2px(getContext(), 26.0F);
            }

            @Override
            public int[] getCorrectPattern() {
                // The stored pattern is reloaded on every call, so the lock compares against
                // whatever the setup screen saved most recently.
                return GestureLockChecker.loadSavedPattern(getContext());
            }

            @Override
            public GestureLockView createBlockView(Context context, int i) {
                MyStyleLockView lockView = new MyStyleLockView(context);
                return lockView;
            }
        });
    }

    private void initListeners() {
        // Gives up on gesture unlock: opens the login screen with an empty argument and finishes
        // this activity so Back does not return here.
        ViewClicks.clicks(mPlRightButton, c -> {
            getNavigator().openLogin(getContext(), "");
            finish();
        });

        mGestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {
            @Override
            public void onPatternEntered(int[] pattern) {

            }

            @Override
            public void onPatternProgress(int i) {

            }

            @Override
            public void onGestureEvent(boolean isValid) {
                // Example with a limit of 5: after the second wrong gesture attemptCount is 2 and
                // the text says 3 tries remain; on the fifth, attemptCount equals the limit and
                // the text is left unchanged.
                if (!isValid) {
                    if (vibrator != null) {
                        vibrator.vibrate(200);
                    }
                    attemptCount++;
                    if (attemptCount < maxAttempts) {
                        mPlMessageText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        mPlMessageText.setText(String.format("密码输入错误，您还可以输入%s次", maxAttempts - attemptCount));
                    }
                } else {
                    // 加载用户信息
                    presenter.login(AccountManager.getInstance(getContext()).getCachedUser());
                }
            }

            @Override
            public void onAttemptsExhausted() {
                if (errorDialog == null) {
                    // Back and outside touches cannot cancel the dialog, so its button is the only
                    // way out; the count in its text is captured when the dialog is first built.
                    errorDialog = new MaterialDialog.Builder(getContext())
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .content(String.format("您已输错%s次,请使用密码登录", attemptCount))
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                getNavigator().openLogin(getContext(), "");
                                finish();
                            })
                            .build();
                }
                errorDialog.show();
            }
        });
    }

    private void prepare() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestFeatureNoTitleWithSystemBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_pattern);

        // Binding must come before initGestureLock and initListeners, which dereference the bound
        // views.
        ButterKnife.bind(this);
        prepare();
        // The presenter is attached before any listener exists, so a valid gesture can never call
        // login on a detached presenter.
        presenter.attachView(this);

        initVibrator();
        initGestureLock();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (vibrator != null) {
            // Stops any vibration still running when the screen goes away.
            vibrator.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onCaptchaRequested() {
        // Login succeeded: go to the main screen and remove this activity from the back stack.
        getNavigator().openMain(getContext());
        finish();
    }

    @Override
    public void onCaptchaError(String message) {
        // On an error the message is only toasted; the flow still continues to the main screen
        // exactly as on success.
        ToastUtils.show(getContext(), message);
        getNavigator().openMain(getContext());
        finish();
    }
}
