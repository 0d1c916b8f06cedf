/*
 * Runs the registration form: phone number, a four-character code, a password and its
 * confirmation. The send button calls RegisterPresenter.sendMsgCode, and onSuccess and onFailure
 * drive a 60 second countdown through the shared codeSent flag. One text subscription re-evaluates
 * both the send button and the submit button on every edit. onCreate binds views and attaches the
 * presenter before initViews and setupValidation, which use both.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.RegexInputFilter;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.modules.login.presenter.RegisterPresenter;
import com.melnotia.emagic.yxbang.modules.login.view.RegisterView;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.compat.widget.EditText;
import com.melnotia.library.util.PhoneUtils;

import javax.inject.Inject;

import org.formvalidation.FormValidator;
import org.formvalidation.FieldSpec;

import rx.Observable;

public class RegisterActivity extends ToolBarActivity implements RegisterView {

    @BindView(R.id.account_editor)
    EditText mAccountEditor;
    @BindView(R.id.get_sms_code_btn)
    Button mGetSmsCodeBtn;
    @BindView(R.id.sms_code_editor)
    EditText mSmsCodeEditor;
    @BindView(R.id.password_editor)
    EditText mPasswordEditor;
    @BindView(R.id.password_confirm_editor)
    EditText mPasswordConfirmEditor;
    @BindView(R.id.register_submit_button)
    Button mRegisterSubmitButton;
    @Inject
    RegisterPresenter presenter;
    private ProgressDialog progressDialog;

    /**
     * Set before the send request and again on success. Cleared on failure or when the countdown
     * ends. While it is true, the send button stays disabled.
     */
    private boolean codeSent = false;

    public static Intent createIntent(Context context) {
        Intent registerIntent = new Intent(context, RegisterActivity.class);
        return registerIntent;
    }

    private FormValidator formValidator;
    private CountDownTimer countDownTimer;

    private void setupComponent() {
    }

    private void initViews() {
        setToolbarTitle("注册用户");
        ButterKnife.bind(this);

        mAccountEditor.setSeparator(new int[]{3, 4, 4}, " ");
        // Typing allows letters, digits and underscore, up to 20 characters. The validator below
        // further requires 6 to 20 letters or digits.
        mPasswordEditor.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9_]+"),
                new InputFilter.LengthFilter(20)});
        mPasswordConfirmEditor.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9_]+"),
                new InputFilter.LengthFilter(20)});
        requestSoftKeyboard(mAccountEditor);
    }

    private void setupValidation() {
        // FORM VALIDATION
        formValidator = new FormValidator();
        // Same 11-digit phone pattern as the login screen.
        formValidator.add(FieldSpec.of(mAccountEditor, "手机号码").required()
                .regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9])|(19[0,0-9]))\\d{8}$"));
        formValidator.add(FieldSpec.of(mSmsCodeEditor, "验证码").required()
                .minLength(4L).maxLength(4L).regex("^[0-9a-zA-Z]{4}$"));
        formValidator.add(FieldSpec.of(mPasswordEditor, "密码").required()
                .minLength(6L).maxLength(20L).regex("^[0-9a-zA-Z]{6,20}$"));
        formValidator.add(FieldSpec.of(mPasswordConfirmEditor, "确认密码").required()
                .minLength(6L).maxLength(20L).regex("^[0-9a-zA-Z]{6,20}$"));

        // EVENT LISTENERS
        ViewClicks.clicks((View) mGetSmsCodeBtn, v -> {
            // codeSent is set and the button disabled before the request, so neither a second tap
            // nor an edit can re-enable it while the call runs. onFailure reverses both.
            codeSent = true;
            disableGetCodeButton();
            String account = mAccountEditor.getNonSeparatorText();
            String picCode = mSmsCodeEditor.getNonSeparatorText();
            presenter.sendMsgCode(account, picCode, AppConstants.AuthAction.register);
        });

        // Four streams, each with its own subscription that rereads every field, so an edit
        // anywhere re-evaluates both buttons. The emission made on subscribe sets their starting
        // state.
        Observable.just(RxTextView.textChanges(mAccountEditor),
                RxTextView.textChanges(mSmsCodeEditor),
                RxTextView.textChanges(mPasswordEditor),
                RxTextView.textChanges(mPasswordConfirmEditor))
                .subscribe((observable) -> observable.subscribe((text) -> {
                    String smsCode = mPasswordEditor.getText().toString();
                    String confirmPassword = mPasswordConfirmEditor.getText().toString();
                    String phone = mAccountEditor.getNonSeparatorText();
                    String code = mSmsCodeEditor.getText().toString();
                    // The send button needs a number that PhoneUtils accepts and no pending code.
                    if (!TextUtils.isEmpty(phone) && PhoneUtils.isPhoneNumber(phone) && !codeSent) {
                        enableGetCodeButton();
                    } else {
                        disableGetCodeButton();
                    }
                    // Submit only needs all four fields non-empty. Lengths and patterns are not
                    // checked here.
                    if (phone.length() > 0 && code.length() > 0 && smsCode.length() > 0
                            && confirmPassword.length() > 0 ) {
                        mRegisterSubmitButton.setClickable(true);
                        mRegisterSubmitButton.setEnabled(true);
                    } else {
                        mRegisterSubmitButton.setClickable(false);
                        mRegisterSubmitButton.setEnabled(false);
                    }
                }));




    }

    /**
     * Compares the two password fields exactly. When they differ, it shows the confirmed-mismatch
     * message for '密码' and returns false.
     */
    private boolean checkPasswordsMatch() {
        boolean match = mPasswordEditor.getText().toString()
                .equals(mPasswordConfirmEditor.getText().toString());
        if (!match) {
            Toast.makeText(this, getString(R.string.validation_error_message_confirmed, "密码"), Toast.LENGTH_SHORT)
                    .show();
        }
        return match;
    }

    private void enableGetCodeButton() {
        mGetSmsCodeBtn.setEnabled(true);
        mGetSmsCodeBtn.setClickable(true);
    }

    private void disableGetCodeButton() {
        mGetSmsCodeBtn.setEnabled(false);
        mGetSmsCodeBtn.setClickable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setupComponent();
        presenter.attachView(this);
        initViews();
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
        // Cancelling the timer stops onTick and onFinish from writing to a destroyed button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.onDestroy();
    }

    @Override
    public void showProgressDialog() {
        // Lazily created once and reused. It cannot be cancelled by the user, so only
        // hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在注册...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        // Restores the button's state and label so the user can request again at once.
        codeSent = false;
        enableGetCodeButton();
        mGetSmsCodeBtn.setText(R.string.action_request_sms_code);
    }

    @Override
    public void hideKeyboard() {
        String account = mAccountEditor.getNonSeparatorText();
        String smsCode = mSmsCodeEditor.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        // Focuses the code field and selects all of its text, so the next typing replaces it.
        mSmsCodeEditor.requestFocus();
        mSmsCodeEditor.setSelection(0, mSmsCodeEditor.getText().toString().length());
    }

    @Override
    public void showPicCode(PicCodeResponse response) {

    }

    @Override
    public void onSuccess(Empty empty) {
        Toast.makeText(RegisterActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
        codeSent = true;
        disableGetCodeButton();
        // Counts 60 s in 1 s ticks. Integer division turns 42800 ms into '42S', and onFinish
        // restores the string-resource label and re-enables sending.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = millisUntilFinished / 1000 + "S";
                mGetSmsCodeBtn.setText(text);
            }

            @Override
            public void onFinish() {
                codeSent = false;
                enableGetCodeButton();
                mGetSmsCodeBtn.setText(R.string.action_request_sms_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onRegisterSuccess(LoginRegisterResp loginResp) {
    }
}
