/*
 * Runs the phone-number registration form, which can carry WeChat account details passed in the
 * launch intent. User actions go through form validators and then to RegisterPresenter. The
 * presenter reports back through the RegisterView callbacks: a picture code to show, SMS send
 * success or failure, and registration success. The smsCodeSent flag and a 60-second
 * CountDownTimer are shared by the text-change stream and those callbacks, and together they
 * decide whether the "get code" button is enabled.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.emagic.common.oss.glide.GlideImageLoader;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.RegexInputFilter;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.LoginRegisterResp;
import com.melnotia.emagic.yxbang.data.entities.response.PicCodeResponse;
import com.melnotia.emagic.yxbang.modules.login.view.RegisterView;
import com.melnotia.emagic.yxbang.modules.login.presenter.RegisterPresenter;
import com.melnotia.emagic.yxbang.utils.PicCodeBitmapDecoder;
import com.melnotia.library.compat.widget.EditText;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.util.ValidateUtils;

import javax.inject.Inject;

import org.formvalidation.FormValidator;
import org.formvalidation.FieldSpec;

import rx.Observable;

public class RegisterCountActivity extends ToolBarActivity implements RegisterView {


  @Inject
  RegisterPresenter presenter;
  @BindView(R.id.account_editor_reg)
  EditText et_phone;
  @BindView(R.id.piccode_editor_reg)
  EditText et_piccode;
  @BindView(R.id.password_editor_reg)
  EditText et_code;

  @BindView(R.id.id_pic_code_content)
  ImageView img_picCode;
  @BindView(R.id.id_getMessageCode)
  Button getMsgCodeBtn;
  @BindView(R.id.login_submit_button_reg)
  Button registerBtn;

  @BindView(R.id.logo)
  ImageView logoImg;

  /**
   * True from a successful SMS send until the countdown ends or a send fails; while true, text
   * edits cannot re-enable the get-code button.
   */
  private boolean smsCodeSent;
  private ProgressDialog progressDialog;
  /**
   * Kept so a new send can cancel the previous countdown and onDestroy can stop it.
   */
  private CountDownTimer countDownTimer;
  /**
   * Assigned only in the picture-code and SMS click handlers; onFailure reads it to fetch a fresh
   * picture code.
   */
  private String phone;
  private String openId;
  private String nickName;
  private String headImgUrl;

  private FormValidator phoneValidator;
  private FormValidator submitValidator;

  public static Intent createIntent(final Context context) {
    return new Intent(context, RegisterCountActivity.class);
  }

  /**
   * Puts the WeChat openId, nickName and headImgUrl into the extras that initViews reads. The
   * plain createIntent leaves them unset, so getStringExtra returns null for each.
   */
  public static Intent createWechatIntent(final Context context, String openId, String nickName, String headImgUrl) {
    Intent intent = new Intent(context, RegisterCountActivity.class);
    intent.putExtra("openId", openId);
    intent.putExtra("nickName", nickName);
    intent.putExtra("headImgUrl", headImgUrl);
    return intent;
  }


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_regiester_count_acitivity);
    ButterKnife.bind(this);

    // The presenter is attached before any listener is registered, because the listeners below
    // call into it.
    presenter.attachView(this);
    initViews();
    bindActions();

  }

  private String picCode;

  private void initViews() {

    openId = getIntent().getStringExtra("openId");
    nickName = getIntent().getStringExtra("nickName");
    headImgUrl = getIntent().getStringExtra("headImgUrl");
    // Shows the WeChat avatar cropped to a circle, falling back to the launcher icon as the
    // placeholder and on error.
    GlideImageLoader.with(this).load(headImgUrl).circleCrop().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(logoImg);

    // 手机号按 3-4-4 分隔显示
    this.et_phone.setSeparator(new int[]{3, 4, 4}, " ");
    // Restricts the SMS-code field to letters, digits and underscore, at most 20 characters; the
    // stricter six-digit rule is applied only by submitValidator.
    et_code.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9_]+"), new InputFilter.LengthFilter(20)});
    requestSoftKeyboard(et_phone);

    et_phone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      // The separator inserts spaces, so "138 1234 5678" is 13 characters but 11 once they are
      // stripped. phoneValidator is created only in bindActions, so this listener depends on
      // bindActions having run before the first edit.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 输入完整手机号后刷新图形验证码
        boolean valid = !TextUtils.isEmpty(s) && s.toString().replace(" ", "").length() == 11
            && phoneValidator.validate();
        if (valid) {
          presenter.getPicCode(s.toString().replace(" ", ""));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }


  /**
   * phoneValidator checks only the phone field before a picture code is fetched; submitValidator
   * also requires a four-character alphanumeric picture code and a six-digit SMS code before
   * registration.
   */
  private void bindActions() {
    phoneValidator = new FormValidator();
    phoneValidator.add(FieldSpec.of(et_phone, "手机号码").required()
        .regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9])|(19[0,0-9]))\\d{8}$"));
    submitValidator = new FormValidator();
    submitValidator.add(FieldSpec.of(et_phone, "手机号码").required()
        .regex("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(14[0-9])|(18[0,0-9])|(19[0,0-9]))\\d{8}$"));
    submitValidator.add(FieldSpec.of(et_piccode, "图形验证码").required().minLength(4).maxLength(4).regex("^[0-9a-zA-Z]{4}$"));
    submitValidator.add(FieldSpec.of(et_code, "验证码").required().minLength(6).maxLength(6).regex("^[0-9]{6}$"));


    // The validator call is the guard, and the second lambda sends getNonSeparatorText values,
    // i.e. the phone without its display spaces, to the presenter with the fixed "wechat" type and
    // the intent's WeChat fields.
    ViewClicks.onClick(registerBtn, 1000,
        xView -> submitValidator.validate(),
        xView -> {
          String phone = this.et_phone.getNonSeparatorText();
          String code = this.et_code.getNonSeparatorText();
          String picCode = this.et_piccode.getNonSeparatorText();
          presenter.registerWithDetails(phone, code, picCode, "wechat",openId,nickName,headImgUrl);
        });

    // Tapping the picture-code image reloads it, but only when the phone passes phoneValidator.
    ViewClicks.onClick(img_picCode, 1000,
        xView -> phoneValidator.validate(),
        xView -> {
          phone = this.et_phone.getNonSeparatorText();
          presenter.getPicCode(phone);
        });
    // This handler has no validator guard; whether the button can be tapped is decided by the
    // enable and disable logic below.
    ViewClicks.onClick(getMsgCodeBtn, 1000, xView -> {
      phone = this.et_phone.getNonSeparatorText();
      picCode = this.et_piccode.getNonSeparatorText();
      presenter.sendMsgCode(phone, picCode, AppConstants.AuthAction.register);
    });

    // Each of the two text-change streams is subscribed separately. An edit in either field
    // re-evaluates the same condition, so the button's state always reflects both fields.
    Observable.just(RxTextView.textChanges(et_phone), RxTextView.textChanges(et_piccode))
        .subscribe(Observable -> {
          Observable.subscribe(xno -> {
            String phone = this.et_phone.getNonSeparatorText();
            String picCode = this.et_piccode.getNonSeparatorText();
            // For example, with a phone and a picture code entered but a countdown still running,
            // smsCodeSent keeps the button disabled.
            boolean canSendSmsCode = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(picCode) && !smsCodeSent;
            if (canSendSmsCode) {
              enableGetCodeButton();
            } else {
              disableGetCodeButton();
            }
          });
        });
  }

  /**
   * Enabled and clickable are set together so the button's look and its response to taps stay in
   * step.
   */
  private void enableGetCodeButton() {
    getMsgCodeBtn.setEnabled(true);
    getMsgCodeBtn.setClickable(true);
  }

  private void disableGetCodeButton() {
    getMsgCodeBtn.setEnabled(false);
    getMsgCodeBtn.setClickable(false);
  }

  @Override
  public void showProgressDialog() {
    // The dialog is created once, cannot be cancelled by the user, and is reused on later calls.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage("请稍候...");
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
  public void onRegisterSuccess(LoginRegisterResp loginRegisterResp) {
    if (loginRegisterResp != null) {
      // A null response is ignored, so the ID-card upload screen opens only for a non-null result.
      getNavigator().openUploadIdCard(this, true);
    }
  }

  @Override
  public void onSuccess(Empty empty) {
    ToastUtils.show(this, "验证码发送成功");
    smsCodeSent = true;
    disableGetCodeButton();
    // Cancelling first stops two timers from writing to the button text at once.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // Runs for 60 seconds with one tick per second. For example, millisUntilFinished = 42500 gives
    // 42500/1000 = 42, so the button shows "42S". When the timer finishes, the lock is cleared and
    // the label is reset.
    countDownTimer = new CountDownTimer(60000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        String lastMilliSecond = (millisUntilFinished / 1000) + "S";
        getMsgCodeBtn.setText(lastMilliSecond);
      }

      @Override
      public void onFinish() {
        smsCodeSent = false;
        enableGetCodeButton();
        getMsgCodeBtn.setText("获取");
      }
    };
    countDownTimer.start();
  }

  @Override
  public void onFailure() {
    showError("获取短信验证码失败");
    smsCodeSent = false;
    enableGetCodeButton();
    // The picture code is refreshed and its field cleared only when a stored phone number looks
    // valid; after a failed send the old picture code is taken as no longer usable.
    if (!TextUtils.isEmpty(phone) && ValidateUtils.isPhoneNumber(phone)) {// 重新刷新图形验证码
      presenter.getPicCode(phone);
      et_piccode.setText("");
    }
  }

  @Override
  public void hideKeyboard() {

  }

  @Override
  public void showMessage(String message) {
  }

  @Override
  public void showPicCode(PicCodeResponse picCodeResponse) {
    if (picCodeResponse != null) {
      // The response's code is turned into a Bitmap by PicCodeBitmapDecoder before it is shown; a
      // null response leaves the current image in place.
      Bitmap bitmap = PicCodeBitmapDecoder.getInstance().decode(picCodeResponse.getCode());
      img_picCode.setImageBitmap(bitmap);
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling the timer stops its callbacks from touching the button after the activity is
    // destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    presenter.onDestroy();
  }
}
