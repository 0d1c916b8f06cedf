/*
 * Lets the user set a new gesture pattern by drawing it twice. The lock runs in mode 1, and its
 * adapter reports an empty correct pattern. Each finished drawing reaches onPatternEntered, which
 * strips -1 entries, mirrors the result in the point preview and advances the Stage machine. A
 * too-short drawing returns to drawing; a long-enough one is remembered and confirmation is
 * requested; a matching second drawing is saved through GestureLockChecker. setStage owns the
 * message text, its colour, touchability and display resets, and it opens the main screen only
 * when no MainActivity is on the stack.
 */
package com.melnotia.emagic.yxbang.compat.gesturelock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ActivityStack;
import com.melnotia.emagic.common.ui.base.BaseActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.compat.gesturelock.util.GestureLockChecker;
import com.melnotia.emagic.yxbang.compat.gesturelock.widget.MyStyleLockView;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.library.compat.gesturelock.GestureLock;
import com.melnotia.library.compat.gesturelock.GestureLockPointView;
import com.melnotia.library.compat.gesturelock.GestureLockView;
import com.melnotia.library.util.DensityUtils;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SetGestureLockActivity extends BaseActivity {
    @BindView(R.id.pl_message_text)
    TextView mPlMessageText;
    @BindView(R.id.gesture_lock)
    GestureLock mGestureLock;
    @BindView(R.id.pl_bottom_button)
    TextView mPlBottomButton;
    @BindView(R.id.pl_button_container)
    LinearLayout mPlButtonContainer;
    @BindView(R.id.gesture_lock_point)
    GestureLockPointView mGestureLockPoint;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;

    /**
     * maxLength is what the adapter reports as the attempt limit, gridSize is the grid depth, and
     * minLength is the fewest points a pattern may have.
     */
    private int maxLength;
    private int gridSize;
    private int minLength;

    /**
     * Holds the first drawing. It is set only in Draw or DrawTooShort when the drawing is long
     * enough, and it is compared against during the confirm stages.
     */
    private int[] savedPattern;
    /**
     * Stays null until initGestureLock calls setStage for the first time.
     */
    private Stage stage;

    public static Intent createIntent(Context context) {
        return new Intent(context, SetGestureLockActivity.class);
    }

    private void initGestureLock() {
        maxLength = 5;
        gridSize = 3;
        minLength = 4;
        mIdToolBar.setTitle("");
        setSupportActionBar(mIdToolBar);

        mGestureLock.setMode(1);
        mGestureLock.setAdapter(new GestureLock.Adapter() {
            @Override
            public int getDepth() {
                return gridSize;
            }

            @Override
            public int getMaxAttempts() {
                return maxLength;
            }

            @Override
            public int getBlockSpacing() {
                return DensityUtils.dp2px(getActivityContext(), 26.0F);
            }

            @Override
            public int[] getCorrectPattern() {
                // Both drawings are compared in onPatternEntered, not through this adapter.
                return new int[0];
            }

            @Override
            public GestureLockView createBlockView(Context context, int i) {
                return new MyStyleLockView(context);
            }
        });

        // Entering Draw clears both views; since the previous stage is null at this point, the
        // prompt is also announced.
        setStage(Stage.Draw);
    }

    private void initListeners() {
        // Tapping the button container restarts from Draw at any stage; the old savedPattern is
        // replaced by the next drawing that is long enough.
        ViewClicks.clicks(mPlButtonContainer, v -> setStage(Stage.Draw));

        mGestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {
            @Override
            public void onGestureEvent(boolean isValid) {

            }

            @Override
            public void onAttemptsExhausted() {

            }

            @Override
            public void onPatternEntered(int[] pattern) {
                // Reassigning the parameter means the preview, the length check and the comparison
                // all see the pattern without -1 entries.
                pattern = filterPattern(pattern);
                mGestureLockPoint.setPattern(pattern);

                switch (stage) {
                    case Draw:
                    case DrawTooShort: {
                        // 检查手势长度是否合法
                        if (pattern.length < minLength) {
                            setStage(Stage.DrawTooShort);
                        } else {
                            // 储存该密码
                            savedPattern = pattern.clone();
                            setStage(Stage.DrawValid);
                        }
                        break;
                    }
                    case Confirm:
                    case ConfirmWrong: {
                        // 如果密码和设置的密码相同，则保存密码，返回设置确认
                        if (Arrays.equals(pattern, savedPattern)) {
                            setStage(Stage.ConfirmCorrect);
                        } else {
                            // 确认不同密码错误，无法设置密码
                            setStage(Stage.ConfirmWrong);
                        }
                        break;
                    }
                    // DrawValid and ConfirmCorrect make the lock untouchable and leave at once, so
                    // a drawing that arrives in either stage is treated as an impossible state.
                    default: {
                        throw new IllegalStateException("Unexpected stage " + stage + " when " +
                                "entering the pattern.");
                    }
                }
            }

            @Override
            public void onPatternProgress(int passwordLength) {

            }
        });
    }

    /**
     * Copies the pattern in order, dropping every -1 entry; null or empty input gives an empty
     * array. For example, {0,-1,4,8} becomes {0,4,8}.
     */
    private int[] filterPattern(int[] pattern) {
        List<Integer> ids = new ArrayList<>();
        if (pattern != null && pattern.length > 0) {
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i] != -1) {
                    ids.add(pattern[i]);
                }
            }
        }

        int[] lockPatterns = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            lockPatterns[i] = ids.get(i);
        }
        return lockPatterns;
    }

    private void prepare() {
    }

    private Context getActivityContext() {
        return this;
    }

    private void setStage(Stage stage) {
        Stage previousStage = this.stage; // Can be null
        this.stage = stage;

        // 改变布局
        mPlMessageText.setTextColor(getResources().getColor(this.stage.colorRes));
        if (this.stage == Stage.DrawTooShort) {
            // Only this message has a %d placeholder, which is filled with minLength, giving 4.
            mPlMessageText.setText(String.format(this.stage.message, minLength));
        } else {
            mPlMessageText.setText(this.stage.message);
        }
        mGestureLock.setTouchable(this.stage.touchable);

        // 根据阶段设置不同的动作
        switch (stage) {
            case Draw:
                resetDisplay();
                break;
            case DrawTooShort:
                mGestureLock.setDisplayMode(GestureLock.DisplayMode.Wrong);
                showErrorThenReset();
                break;
            // DrawValid moves straight on to Confirm and returns. The nested call does the
            // announcing (DrawValid to Confirm), and the recorded message is replaced at once.
            case DrawValid:
                setStage(Stage.Confirm);
                return;
            case Confirm:
                mGestureLock.clear();
                break;
            case ConfirmWrong:
                mGestureLock.setDisplayMode(GestureLock.DisplayMode.Wrong);
                showErrorThenReset();
                break;
            case ConfirmCorrect:
                // The pattern is saved first; the main screen opens only if it is not already on
                // the stack, and this activity always finishes.
                GestureLockChecker.save(savedPattern, getActivityContext());

                if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                    getNavigator().openMain(getActivityContext());
                }
                finish();
                break;
        }

        // Announces only on a real change, so a second ConfirmWrong in a row is not read out
        // again.
        if (previousStage != this.stage) {
            AccessibilityHelper.announce(mPlMessageText, mPlMessageText.getText());
        }
    }

    private void showErrorThenReset() {
        // Blocks touches for one second so the wrong-state display stays visible, then clears both
        // views and re-enables touch on the main thread.
        mGestureLock.setTouchable(false);
        Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    resetDisplay();
                    mGestureLock.setTouchable(true);
                });
    }

    private void resetDisplay() {
        mGestureLock.clear();
        mGestureLockPoint.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestFeatureNoTitleWithSystemBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pattern);

        ButterKnife.bind(this);
        prepare();

        initGestureLock();
        initListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home arrow leaves without saving anything, whatever the stage.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each stage carries the prompt text, whether the lock accepts touches, and the text colour;
     * setStage applies all three on every transition.
     */
    private enum Stage {
        Draw("请绘制您的手势密码", true, R.color.white),
        DrawTooShort("至少连续绘制%d个点", true, R.color.red),
        DrawValid("已记录图案", false, R.color.white),
        Confirm("再次绘制图案以确认", true, R.color.white),
        ConfirmWrong("图案错误，请重试", true, R.color.red),
        ConfirmCorrect("您的新解锁图案", false, R.color.white);

        public final String message;
        public final boolean touchable;
        public final int colorRes;

        Stage(String message, boolean touchable, int colorRes) {
            this.message = message;
            this.touchable = touchable;
            this.colorRes = colorRes;
        }
    }
}
