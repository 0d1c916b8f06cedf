package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.presenter.SettingPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.ActionView;

import javax.inject.Inject;

/**
 * Changes the login password: the current password and the new one (typed twice) go to
 * SettingPresenter, and the screen closes once the server accepts them.
 */
public class ModifyPasswordActivity extends ToolBarActivity implements ActionView {

    @Inject
    SettingPresenter presenter;

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;

    private ProgressDialog progressDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, ModifyPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        presenter.attachView(this);
        setToolbarTitle("修改登录密码");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            String oldPassword = etOldPassword.getText().toString();
            String newPassword = etNewPassword.getText().toString();
            if (validateInput(oldPassword, newPassword, etConfirmPassword.getText().toString())) {
                presenter.submitSettings(oldPassword, newPassword);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same 6-20 character rule as the other password forms of the app.
     */
    private boolean validateInput(String oldPassword, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(this, "信息填写不完整");
            return false;
        }
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            ToastUtils.show(this, "密码长度为6-20位");
            return false;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show(this, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void onDone() {
        ToastUtils.show(this, "修改成功");
        finish();
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在提交");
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
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        presenter.onDestroy();
    }
}
