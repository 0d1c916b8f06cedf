/*
 * Drives a phone number plus SMS code screen whose behaviour is chosen by the AuthAction passed
 * through createIntent. onCreate reads that scene, sets the toolbar title and phone formatting,
 * and wires validation and click handlers. The "get code" button calls presenter.sendMsgCode, and
 * the next button calls presenter.changePhone once the form validates. The presenter reports back
 * through the view callbacks: hideProgress starts a 60 second resend countdown, and
 * onPicCodeFailure re-enables sending. The codeSending flag is shared by the click handler, the
 * text watchers, those callbacks and the countdown, and it keeps the send button disabled while a
 * code is pending.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.config.AppConstants.AuthAction;
import com.melnotia.emagic.yxbang.modules.login.presenter.ChangePhonePresenter;
import com.melnotia.emagic.yxbang.modules.login.view.SmsValidatorView;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.compat.widget.EditText;
import com.melnotia.library.util.ValidateUtils;

import javax.inject.Inject;

import org.formvalidation.FieldSpec;
import org.formvalidation.FormValidator;

import rx.Observable;

// 验证手机号的界面，注册、更换手机号、找回密码等场景复用
public class SmsValidatorActivity extends ToolBarActivity implements SmsValidatorView {

    /**
     * Intent extra key for the serialized AuthAction. onCreate reads it back with the same key.
     */
    private static final String EXTRA_SMS_FROM = "smsValidate.from";

    @Inject
    ChangePhonePresenter presenter;

    @BindView(R.id.account_editor)
    EditText mAccountEditor;

    @BindView(R.id.get_sms_code_btn)
    Button mGetSmsCodeBtn;

    @BindView(R.id.sms_code_editor)
    EditText mSmsCodeEditor;

    @BindView(R.id.next_button)
    Button mNextButton;
    private ProgressDialog progressDialog;
    /**
     * True from a send click until the request fails or the countdown ends. While true, text
     * changes cannot re-enable the send button.
     */
    private boolean codeSending = false;
    private FormValidator validator;
    private CountDownTimer countDownTimer;
    private AuthAction smsScene;

    /**
     * Callers should start this screen through this method. onCreate dereferences the extras and
     * switches on the scene, so an intent without this extra fails at startup.
     */
    public static Intent createIntent(Context context, AuthAction authAction) {
        Intent intent = new Intent(context, SmsValidatorActivity.class);
        intent.putExtra(EXTRA_SMS_FROM, authAction);
        return intent;
    }

    private void initState() {
    }

    private void setupViews() {
        String toolbarTitle = "";
        // The switch has no default branch, so any scene not listed keeps the initial title value.
        switch (smsScene) {
            case register:
                toolbarTitle = "";
                break;
            case modifyPhone:
                toolbarTitle = "";
                break;
            case retrievePwd:
                toolbarTitle = "";
                break;
            case trspwdset:
                toolbarTitle = "";
                break;
        }
        setToolbarTitle(toolbarTitle);

        mGetSmsCodeBtn.setText(R.string.action_request_sms_code);
        // Shows the number in groups of 3, 4 and 4 characters joined by a space. The handlers read
        // getNonSeparatorText when sending the phone number.
        mAccountEditor.setSeparator(new int[]{3, 4, 4}, " ");
        requestSoftKeyboard(mAccountEditor);
    }

    private void setupValidation() {
        validator = new FormValidator();

        //mobile
        validator.add(FieldSpec.of(mAccountEditor, "").required()
                .regex(""));


        //短信验证码
        validator.add(FieldSpec.of(mSmsCodeEditor, "").required().minLength(4L).maxLength(4L).regex(""));

        //获取验证码按钮的点击事件
        ViewClicks.clicks((View) mGetSmsCodeBtn, v -> {
            // Sets the flag and disables the button before the request goes out, so a text change
            // that fires meanwhile cannot re-enable it and cause a second request.
            codeSending = true;
            disableSendCodeButton();
            String account = mAccountEditor.getNonSeparatorText();
            presenter.sendMsgCode(account,smsScene);
        });

        //完成按钮的点击事件
        ViewClicks.clicksFiltered(mNextButton, v -> {
            return validator.validate();
        }, v -> {
            String mobile = mAccountEditor.getNonSeparatorText();
            String smsCode = mSmsCodeEditor.getNonSeparatorText();
            // Unlike sendMsgCode, which receives the enum itself, changePhone is given the scene's
            // value field.
            presenter.changePhone(mobile,smsCode,smsScene.value);
        });

        // Both text-change streams get the same handler, so editing either field re-evaluates both
        // buttons. RxTextView.textChanges also emits the current text on subscription, which sets
        // the initial button states.
        Observable.just(RxTextView.textChanges(mAccountEditor), RxTextView.textChanges(mSmsCodeEditor)).subscribe(observable -> {
                    observable.subscribe(sequence -> {
                        String account = mAccountEditor.getNonSeparatorText();
                        String secondPwd = mSmsCodeEditor.getText().toString();
                        // A pending send overrides a valid number. The button stays disabled until
                        // codeSending is cleared.
                        if (TextUtils.isEmpty(account) || (!ValidateUtils.isMobile(account)) || codeSending) {
                            disableSendCodeButton();
                        } else {
                            enableSendCodeButton();
                        }

                        //设置完成按钮是否可点可用
                        if (account.length() > 0 && secondPwd.length() > 0) {//手机号和验证码都不为空时才可点可用
                            mNextButton.setClickable(true);
                            mNextButton.setEnabled(true);
                        } else {
                            mNextButton.setClickable(false);
                            mNextButton.setEnabled(false);
                        }
                    });
                }
        );
    }

    private void enableSendCodeButton() {

        mGetSmsCodeBtn.setEnabled(true);
        mGetSmsCodeBtn.setClickable(true);
    }

    private void disableSendCodeButton() {
        mGetSmsCodeBtn.setEnabled(false);
        mGetSmsCodeBtn.setClickable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_validator);
        // Views must be bound before setupViews and setupValidation touch them, and smsScene must
        // be read before setupViews switches on it, since switching on a null enum throws.
        ButterKnife.bind(this);
        initState();
        presenter.attachView(this);
        smsScene = (AuthAction) getIntent().getExtras().getSerializable(EXTRA_SMS_FROM);
        setupViews();
        setupValidation();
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish cannot update the button after the activity
        // is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        presenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // The dialog is created lazily on first use and reused for later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    //获取短信验证码失败
    @Override
    public void onPicCodeFailure() {
        codeSending = false;
        enableSendCodeButton();
        mGetSmsCodeBtn.setText(R.string.action_request_sms_code);
    }

    @Override
    public void onRetry() {
        String account = mAccountEditor.getNonSeparatorText();
        String smsCode = mSmsCodeEditor.getText().toString();
        // Only the retrievePwd scene acts here. It opens the retrieve-password screen with the
        // current number and code, and every other scene ignores the call.
        switch (smsScene) {
            case retrievePwd:
                getNavigator().openRetrievePwd(getContext(), account, smsCode);
                break;
        }
    }

    /**
     * The message argument is not shown. Instead, focus moves to the code field and its whole text
     * is selected for re-entry.
     */
    @Override
    public void showToast(String message) {
        mSmsCodeEditor.requestFocus();
        mSmsCodeEditor.setSelection(0, mSmsCodeEditor.getText().toString().length());
    }

    /**
     * Called on a successful send. It re-disables the button and starts a 60000 ms countdown with
     * 1000 ms ticks.
     */
    @Override
    public void hideProgress() {
        Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
        codeSending = true;
        disableSendCodeButton();
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction. For example, 59400 ms left shows "59".
                String countDownString = millisUntilFinished / 1000 + "";
                mGetSmsCodeBtn.setText(countDownString);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, sending is allowed again and the button label returns
                // to the request text.
                codeSending = false;
                enableSendCodeButton();
                mGetSmsCodeBtn.setText(R.string.action_request_sms_code);
            }
        };
        countDownTimer.start();
    }
}
