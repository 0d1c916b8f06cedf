/*
 * Verifies a phone number with an SMS code. When the view is created it attaches to the injected
 * presenter and asks it to send a code to the phone taken from the arguments. It then wires the
 * tips label to resend and the PIN editor to submit the typed code with that phone. The
 * view-interface callbacks drive the screen. hideProgress starts a 60-second countdown that blocks
 * resending and passes a bold two-line hint through tipsCallback, onPicCodeFailure turns resending
 * back on, and showToast clears the PIN. The host must set tipsCallback before the view is
 * created, because onViewCreated calls it without a null check.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melnotia.emagic.common.ui.base.BaseFragment;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter;
import com.melnotia.emagic.yxbang.modules.login.view.PhoneLoginView;
import com.melnotia.emagic.yxbang.modules.setting.widget.PinEntryEditText;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

import rx.functions.Action1;

public class SmsCodeValidateFragment extends BaseFragment implements PhoneLoginView {
    /**
     * Argument key that newInstance writes the phone under and onCreate reads it back from.
     */
    public static final String EXTRA_PHONE = "extra.phone";
    @BindView(R.id.pin_editor)
    PinEntryEditText mPinEditor;
    @BindView(R.id.tips)
    TextView mTips;
    @Inject
    ChangePhonePresenter presenter;

    /**
     * Phone read from the arguments; it stays null if the fragment has no arguments and is passed
     * as-is to the presenter.
     */
    private String phone;
    /**
     * Countdown created on each successful send; kept so onDestroyView can cancel it before it
     * ticks against a destroyed view.
     */
    private CountDownTimer countDownTimer;

    /**
     * Host-supplied hook; it is optional, and onRetry checks it for null.
     */
    private Action1<Void> backCallback;
    private Action1<CharSequence> tipsCallback;

    /**
     * Puts the phone in the argument bundle so the framework restores it when it recreates the
     * fragment.
     */
    public static SmsCodeValidateFragment newInstance(String phone) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PHONE, phone);
        SmsCodeValidateFragment fragment = new SmsCodeValidateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resend and submit both use the trspwdset action; sendMsgCode gets the enum itself, while
     * changePhone gets its value field.
     */
    private void bindListeners() {
        ViewClicks.clicks((View) mTips, v -> {
            presenter.sendMsgCode(phone, AppConstants.AuthAction.trspwdset);
        });
        // Runs when the PIN editor reports a completed entry; that text becomes the SMS code.
        mPinEditor.setOnPinEnteredListener(str -> {
            presenter.changePhone(phone, str.toString(), AppConstants.AuthAction.trspwdset.value);
        });
    }

    public void setBackCallback(Action1<Void> backCallback) {
        this.backCallback = backCallback;
    }

    public void setTipsCallback(Action1<CharSequence> tipsCallback) {
        this.tipsCallback = tipsCallback;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sms_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            phone = args.getString(EXTRA_PHONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching before the send gives the presenter's responses a view to reach.
        presenter.attachView(this);
        // A first code is sent each time the view is created, with no tap needed.
        presenter.sendMsgCode(phone, AppConstants.AuthAction.trspwdset);
        tipsCallback.call("正在发送验证码");
        mPinEditor.focus();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until a send has succeeded, so the check is needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.onDestroy();
    }

    @Override
    public void onPicCodeFailure() {
        // Clears the host tip and turns the label back into a tappable resend action, the same
        // state onFinish leaves it in.
        tipsCallback.call("");
        mTips.setClickable(true);
        mTips.setEnabled(true);
        mTips.setText(R.string.action_request_sms_code);
    }

    @Override
    public void onRetry() {
        // With no backCallback set, onRetry does nothing.
        if (backCallback != null) {
            backCallback.call(null);
        }
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {
        // Clears the PIN and refocuses it for a fresh entry; msg itself is not displayed.
        mPinEditor.requestFocus();
        mPinEditor.setText(null);
    }

    @Override
    public void hideProgress() {
        // This callback acts as the successful-send signal: it confirms with a toast, then locks
        // the label against resending until the countdown ends.
        ToastUtils.show(getContext(), "验证码发送成功");
        mTips.setClickable(false);
        mTips.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59,999 ms becomes "59".
                String time = (millisUntilFinished / 1000) + "";
                mTips.setText(String.format("", time));
            }

            @Override
            public void onFinish() {
                mTips.setClickable(true);
                mTips.setEnabled(true);
                mTips.setText(R.string.action_request_sms_code);
            }
        };
        countDownTimer.start();
        if (tipsCallback != null) {
            // Bolds the three characters at indices 5 to 7 of the fixed hint (end index 8 is
            // exclusive), then appends the whole phone in bold on a second line.
            SpannableString hint = new SpannableString("我们已发送验证码到您的手机");
            hint.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString phoneTip = new SpannableString(phone);
            phoneTip.setSpan(new StyleSpan(Typeface.BOLD), 0, phoneTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(hint).append("\n").append(phoneTip);
            tipsCallback.call(builder);

        }
    }
}
