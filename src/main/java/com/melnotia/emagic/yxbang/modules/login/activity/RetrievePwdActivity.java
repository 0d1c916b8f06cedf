/*
 * Handles the last step of password recovery: the user enters and confirms a new password, which
 * is sent to ResetPasswordPresenter together with the phone number and SMS code from the launch
 * intent. The submit button is enabled only while both fields have text. A submit goes through
 * only if the validator accepts both fields and they match. Presenter lifecycle calls follow the
 * activity's resume, pause and destroy. onSendCodeSuccess ends the flow by opening the login
 * screen.
 */
package com.melnotia.emagic.yxbang.modules.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.RegexInputFilter;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.login.view.ForgotPasswordView;
import com.melnotia.emagic.yxbang.modules.login.presenter.ResetPasswordPresenter;
import com.melnotia.library.compat.widget.EditText;
import com.melnotia.library.rx.ViewClicks;

import javax.inject.Inject;

import org.formvalidation.FieldSpec;
import org.formvalidation.FormValidator;

import rx.Observable;

public class RetrievePwdActivity extends ToolBarActivity implements ForgotPasswordView {
  /**
   * Private keys shared by createIntent and onCreate, so extras written by one are read by the
   * other under the same names.
   */
  private static final String PHONE_EXTRA = "retrieve.phone";
  private static final String SMS_CODE_EXTRA = "retrieve.smsCode";

  @Inject
  ResetPasswordPresenter presenter;
  @BindView(R.id.password_editor)
  EditText mPasswordEditor;
  @BindView(R.id.password_confirm_editor)
  EditText mPasswordConfirmEditor;
  @BindView(R.id.retrieve_submit_button)
  Button mRetrieveSubmitButton;
  private MaterialDialog loadingDialog;
  private String phone;
  private String smsCode;
  private FormValidator passwordValidator;

  public static Intent createIntent(Context context, String phone, String smsCode) {
    final Intent intent = new Intent(context, RetrievePwdActivity.class);
    intent.putExtra(PHONE_EXTRA, phone);
    intent.putExtra(SMS_CODE_EXTRA, smsCode);
    return intent;
  }

  private void setupWindow() {
  }

  private void initViews() {
    setToolbarTitle("忘记密码");
    // Both fields accept only letters, digits and underscore, up to 20 characters, while typing.
    // The validator then narrows this to 6–20 letters or digits, so an underscore is still
    // rejected at submit.
    mPasswordEditor.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9_]+"), new InputFilter.LengthFilter(20)});
    mPasswordConfirmEditor.setFilters(new InputFilter[]{new RegexInputFilter("^[a-zA-Z0-9_]+"), new InputFilter.LengthFilter(20)});
    requestSoftKeyboard(mPasswordEditor);
  }

  private void bindActions() {
    passwordValidator = new FormValidator();
    passwordValidator.add(FieldSpec.of(mPasswordEditor, "新密码").required().minLength(6).maxLength(20).regex("^[0-9a-zA-Z]{6,20}$"));
    passwordValidator.add(FieldSpec.of(mPasswordConfirmEditor, "确认密码").required().minLength(6).maxLength(20).regex("^[0-9a-zA-Z]{6,20}$"));

    // The && short-circuits, so the mismatch toast from passwordsMatch appears only after both
    // fields pass the validator.
    ViewClicks.onClick(mRetrieveSubmitButton, xView -> passwordValidator.validate() && passwordsMatch(),
        xView -> {
          // The confirmation field is sent; after passwordsMatch succeeds, it holds the same text
          // as the new-password field.
          String code = mPasswordConfirmEditor.getText().toString();
          presenter.resetPassword(phone, code, smsCode);
        });
    // Either field's edits re-check both lengths, so clearing one field disables the button until
    // both hold text again.
    Observable.just(RxTextView.textChanges(mPasswordEditor), RxTextView.textChanges(mPasswordConfirmEditor))
        .subscribe(Observable -> {
          Observable.subscribe(xno -> {
            String password = mPasswordEditor.getText().toString();
            String passwordConfirm = mPasswordConfirmEditor.getText().toString();
            if (password.length() > 0 && passwordConfirm.length() > 0) {
              mRetrieveSubmitButton.setClickable(true);
              mRetrieveSubmitButton.setEnabled(true);
            } else {
              mRetrieveSubmitButton.setClickable(false);
              mRetrieveSubmitButton.setEnabled(false);
            }
          });
        });
  }

  /**
   * Compares the two fields as plain strings and shows a toast on mismatch, so callers get both
   * the answer and the user feedback.
   */
  private boolean passwordsMatch() {
    final boolean result = mPasswordEditor.getText().toString().equals(mPasswordConfirmEditor.getText().toString());
    if (!result) {
      Toast.makeText(getContext(), getString(R.string.validation_error_message_confirmed, "密码"), Toast.LENGTH_SHORT).show();
    }
    return result;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate and setContentView, so it applies to the window and
    // the inflated views.
    setTheme(R.style.AppTheme_XTTheme_Light_Toolbar);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_retrieve_pwd);
    ButterKnife.bind(this);
    setupWindow();

    presenter.attachView(this);
    // Expects the extras written by createIntent; without any extras, getExtras() returns null and
    // the reads below throw.
    Bundle extras = getIntent().getExtras();
    phone = extras.getString(PHONE_EXTRA);
    smsCode = extras.getString(SMS_CODE_EXTRA);

    initViews();
    bindActions();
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
    presenter.onDestroy();
  }

  @Override
  public void onSendCodeSuccess() {
    // Finishes this screen, then opens login with FLAG_ACTIVITY_CLEAR_TOP so an existing login
    // instance is brought forward with the activities above it cleared.
    super.finish();
    getNavigator().openLoginWithFlags(getContext(), "", Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }


  @Override
  public void showProgressDialog() {
    // Hides any showing dialog first, then builds it once (indeterminate and not cancellable) and
    // reuses it afterwards.
    hideProgressDialog();
    if (loadingDialog == null) {
      loadingDialog = new MaterialDialog.Builder(this)
          .progress(true, 0)
          .cancelable(false)
          .content(getString(R.string.gl_wait_msg))
          .build();
    }
    loadingDialog.show();
  }

  @Override
  public void hideProgressDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }
}
