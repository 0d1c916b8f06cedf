/*
 * Runs the phone-number login screen. A complete, valid number fetches a picture code, and the
 * send button requests an SMS code using that picture code. The submit button passes the number,
 * SMS code and picture code to LoginPresenter, which answers through the LoginView callbacks here.
 * A WeChat path sends an auth request, receives the result on RxBus and logs in with the open id.
 * The fields phone and codeSent and the countdown timer are shared between click handlers and
 * presenter callbacks to gate the send button. onCreate must bind views and attach the presenter
 * before initViews, and initViews must run before setupListeners.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.RegexInputFilter;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.event.LoginEvent;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.login.presenter.LoginPresenter;
import com.melnotia.emagic.yxbang.modules.login.view.LoginView;
import com.melnotia.emagic.yxbang.utils.PicCodeBitmapDecoder;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.compat.widget.EditText;
import com.melnotia.library.util.PhoneUtils;

import javax.inject.Inject;

import org.formvalidation.FormValidator;
import org.formvalidation.FieldSpec;

import rx.Observable;
import rx.Subscription;

public class LoginActivity extends ToolBarActivity implements LoginView {
  /**
   * Extra holding a phone number that prefills the account field. A null or empty value leaves the
   * field blank.
   */
  public static final String PHONE_EXTRA_KEY = "silenceLogin.failure.phone";

  @Inject LoginPresenter presenter;
  @BindView(R.id.account_editor) EditText mAccountEditor;
  @BindView(R.id.password_editor) EditText mPasswordEditor;
  @BindView(R.id.nav_to_forgot_password_button) TextView mNavToForgotPasswordButton;
  @BindView(R.id.nav_to_register_button) TextView mNavToRegisterButton;
  @BindView(R.id.login_submit_button) Button mLoginSubmitButton;
  @BindView(R.id.piccode_editor)
  EditText et_piccode;
  @BindView(R.id.id_wechat_login)
  ImageView img_wechat_login;
  @BindView(R.id.id_pic_code_content)
  ImageView img_picCode;
  @BindView(R.id.id_login_getCode)
  Button getMsgCodeBtn;
  @BindView(R.id.tv_protocol)
  TextView tvProtocol;

  /**
   * Holds the last number used for a picture-code or SMS request. onFailure reuses it to fetch a
   * fresh picture code for the same number.
   */
  private String phone;
  private String picCode;
  private ProgressDialog progressDialog;
    private FormValidator accountValidator;
    private Subscription wechatSubscription;
    private String wechatOpenId;
    private String wechatUserId;
    private String wechatToken;
    /**
     * True from a successful SMS send until the 60 second countdown ends or a send fails. While it
     * is true, the text subscription keeps the send button disabled whatever the user types.
     */
    private boolean codeSent;
    private CountDownTimer countDownTimer;

    public static Intent createIntent(Context context, String phone) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(PHONE_EXTRA_KEY, phone);
        return intent;
    }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    phone =  getIntent().getStringExtra(PHONE_EXTRA_KEY);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    presenter.attachView(this);
    // initViews adds a watcher that reads accountValidator, which setupListeners creates. Both
    // must run in this order before the user can type, or the watcher would find no validator.
    initViews();
    setupListeners();
  }

    private void initViews() {
        tvProtocol.setText(Html.fromHtml("我已阅读并同意<font color='#0585F9'>《医修帮用户协议》</font>"));
        if (!TextUtils.isEmpty(phone)&&phone!=null){
            mAccountEditor.setText(phone);
        }
        // Groups digits 3-4-4 with spaces, so 13812345678 is shown as 138 1234 5678. Code that
        // checks lengths or sends requests strips the spaces first.
        mAccountEditor.setSeparator(new int[]{3, 4, 4}, " ");
        // Only letters and digits, at most 20 of them, can be typed here. The submit validator
        // further demands exactly six digits.
        mPasswordEditor.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9]+"),
                new InputFilter.LengthFilter(20)});
        // Starts disabled. The text subscription in setupListeners enables it once all three
        // fields are non-empty.
        mLoginSubmitButton.setEnabled(false);
        mLoginSubmitButton.setClickable(false);
        requestSoftKeyboard(mAccountEditor);
        mAccountEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: '138 1234 5678' loses its spaces, leaving 11 characters. A picture code
                // is fetched only if the phone regex also passes, so every edit that leaves a
                // complete valid number triggers a fetch.
                boolean phoneComplete = !TextUtils.isEmpty(s) && s.toString().replace(" ", "").length() == 11 && accountValidator.validate();
                if (phoneComplete) {
                    presenter.getPicCode(s.toString().replace(" ", ""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // WeChat results arrive on the bus. The open id, nickname and head image url are kept so
        // onLoginSuccess can hand them to the bind screen. onDestroy drops this subscription.
        wechatSubscription = RxBus.getInstance().toObservable(LoginEvent.class)
                .subscribe(mGetSmsCodeEvent -> {
                    wechatOpenId= mGetSmsCodeEvent.getOpenId();
                    wechatToken = mGetSmsCodeEvent.getNickname();
                    wechatUserId = mGetSmsCodeEvent.getHeadImgUrl();
                    presenter.login(wechatOpenId,"","","wechat");
                });
    }

    private void setupListeners() {
        ViewClicks.clicksThrottled((View) getMsgCodeBtn, 1000L, view -> {
            // phone is stored here so onFailure can later refetch a picture code for the same
            // number.
            phone = mAccountEditor.getNonSeparatorText();
            picCode=et_piccode.getNonSeparatorText();
            presenter.sendMsgCode(phone,picCode, AppConstants.AuthAction.modifyPhone.value);
        });
        ViewClicks.clicksThrottled(img_wechat_login, 1000L, v -> {
            // Without the WeChat app installed, only a toast is shown. Otherwise an auth request
            // with the userinfo scope is sent, and its result returns through the LoginEvent
            // subscription set up in initViews.
            if (!EmagicApplication.getInstance().getWxApi().isWXAppInstalled()){
                ToastUtils.show(this,"您还未安装微信客户端");
            }else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                EmagicApplication.getInstance().getWxApi().sendReq(req);

            }

        });

        ViewClicks.clicksThrottled((View) tvProtocol, 1000L, v -> {
            getNavigator().openWeb(LoginActivity.this, ApiConfig.getUserAgreementUrl(), "用户协议");
        });

        accountValidator = new FormValidator();
        // Accepts 11 digits starting 13, 14, 17, 18 or 19, or 15 followed by any digit except 4.
        // For example, 13812345678 matches as 138 plus eight digits.
        accountValidator.add(FieldSpec.of(mAccountEditor, "手机号码").required()
                .regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9])|(19[0,0-9]))\\d{8}$"));
        // A tap refreshes the picture code only when accountValidator.validate() returns true.
        ViewClicks.clicksFilteredThrottled(img_picCode, 1000L,
                v -> accountValidator.validate(), v -> {
            phone = mAccountEditor.getNonSeparatorText();
            presenter.getPicCode(phone);
        });

        FormValidator submitValidator = new FormValidator();
        submitValidator.add(FieldSpec.of(mAccountEditor, "手机号码").required()
                .regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9])|(19[0,0-9]))\\d{8}$"));
        // The picture code must be exactly four letters or digits. The SMS code in mPasswordEditor
        // must be exactly six digits.
        submitValidator.add(FieldSpec.of(et_piccode,"图形验证码").required().minLength(4L).maxLength(4L).regex("^[0-9a-zA-Z]{4}$"));
        submitValidator.add(FieldSpec.of(mPasswordEditor, "验证码").required()
                .minLength(6L).maxLength(6L).regex("^[0-9]{6}$"));

        // submitValidator.validate() must return true for the click to reach the presenter. The account
        // is sent without separators and the codes as typed.
        ViewClicks.clicksFiltered(mLoginSubmitButton,
                (v) -> submitValidator.validate(), (v) -> {
            String account = mAccountEditor.getNonSeparatorText();
            String smsCode = mPasswordEditor.getText().toString();
            String pic_code=et_piccode.getText().toString();
            presenter.login(account, smsCode,pic_code,"mobile");
        });

        ViewClicks.clicks((View) mNavToForgotPasswordButton, v -> {
            getNavigator().openPasswordRecovery(getContext());
        });

        // Each text-change stream gets its own subscription, and every emission rereads all three
        // fields, so an edit in any one of them re-evaluates the button. RxTextView also emits the
        // current text on subscribe, which sets the initial state. Here only non-emptiness counts;
        // the full rules are checked by submitValidator on click.
        Observable.just(RxTextView.textChanges(mAccountEditor),
                RxTextView.textChanges(et_piccode),
                RxTextView.textChanges(mPasswordEditor))
                .subscribe((observable) -> observable.subscribe((text) -> {
                    String account = mAccountEditor.getText().toString();
                    String pic_code = et_piccode.getText().toString();
                    String smsCode = mPasswordEditor.getText().toString();
                    if (account.length() > 0 && pic_code.length() > 0 && smsCode.length() > 0) {
                        mLoginSubmitButton.setClickable(true);
                        mLoginSubmitButton.setEnabled(true);
                    } else {
                        mLoginSubmitButton.setClickable(false);
                        mLoginSubmitButton.setEnabled(false);
                    }
                }));

        // Enabled only when the number and picture code are non-empty and no code is pending.
        // codeSent keeps the button off during the countdown even while the user edits.
        Observable.just(
                RxTextView.textChanges(mAccountEditor),
                RxTextView.textChanges(et_piccode))
                .subscribe((observable) -> observable.subscribe((text) -> {
                    String phone = mAccountEditor.getNonSeparatorText();
                    String picCode = et_piccode.getNonSeparatorText();
                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(picCode) && !codeSent) {
                        enableGetCodeButton();
                    } else {
                        disableGetCodeButton();
                    }
                }));
    }

    private void enableGetCodeButton() {
        getMsgCodeBtn.setEnabled(true);
        getMsgCodeBtn.setClickable(true);
    }

    private void disableGetCodeButton() {
        getMsgCodeBtn.setEnabled(false);
        getMsgCodeBtn.setClickable(false);
    }

    @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * Routes by the response. Type 'register' opens ID card upload. Otherwise status '0' opens the
   * register screen with the WeChat values stored by the bus subscription, and any other status
   * opens the main screen and closes this one. Only that last branch finishes the activity, and a
   * null response does nothing.
   */
  @Override public void onLoginSuccess(LoginRegisterResp loginResp) {
      if (loginResp != null) {
          if ("register".equals(loginResp.getType())) {
                getNavigator().openUploadIdCard(this,true);
          } else {
              if (TextUtils.equals("0",loginResp.getStatus())){
                  getNavigator().openRegisterCount(this,wechatToken,wechatUserId,wechatOpenId);
              }else {
                  getNavigator().openMain(this);
                  finish();
              }
          }
      }
  }

    @Override
    public void showPicCode(PicCodeResponse response) {
        if (response != null) {
            // PicCodeBitmapDecoder turns the response's code string into a bitmap, which replaces
            // the previous image.
            Bitmap tempBitmap = PicCodeBitmapDecoder.getInstance().decode(response.getCode());
            img_picCode.setImageBitmap(tempBitmap);
        }
    }

    @Override
    public void onSuccess(Empty empty) {
        ToastUtils.show(LoginActivity.this, "验证码发送成功");
        codeSent = true;
        disableGetCodeButton();
        // Any running countdown is cancelled first, so two timers never write to the button at
        // once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts 60 s in 1 s ticks. The label shows whole seconds left by integer division, so
        // 59400 ms shows '59S'.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = millisUntilFinished / 1000 + "S";
                getMsgCodeBtn.setText(text);
            }

            @Override
            public void onFinish() {
                // Clearing codeSent also lets the text subscription re-enable the button on later
                // edits.
                codeSent = false;
                enableGetCodeButton();
                getMsgCodeBtn.setText("获取");
            }
        };
        countDownTimer.start();
    }

  @Override public void onFailure() {
      showError("获取短信验证码失败");
      codeSent = false;
      enableGetCodeButton();
      // When the stored number is valid, a new picture code is fetched and the old entry is
      // cleared. The emptied field then makes the text subscription disable the send button until
      // a new code is typed.
      if (!TextUtils.isEmpty(phone) && PhoneUtils.isPhoneNumber(phone)) {
          presenter.getPicCode(phone);
          et_piccode.setText("");
      }
  }

  /**
   * One dialog is created lazily and reused. Back and outside touches cannot close it, so only
   * hideProgressDialog dismisses it.
   */
  @Override public void showProgressDialog() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("请稍候...");
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
    }
    progressDialog.show();
  }

  @Override public void hideProgressDialog() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
      if (countDownTimer != null) {
          countDownTimer.cancel();
      }
      // wechatSubscription is set in initViews during onCreate, so it is non-null here.
      // Unsubscribing stops bus events from reaching a destroyed screen.
      if (!wechatSubscription.isUnsubscribed()) {
          wechatSubscription.unsubscribe();
      }
  }
}
