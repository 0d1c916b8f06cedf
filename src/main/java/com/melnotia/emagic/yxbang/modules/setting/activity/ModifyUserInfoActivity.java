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

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter2;
import com.melnotia.emagic.yxbang.modules.setting.view.EmptyResultView;

import javax.inject.Inject;

/**
 * Edits one text field of the user's profile. It is started for a result: on success it returns
 * RESULT_OK with the saved text in the "value" extra.
 */
public class ModifyUserInfoActivity extends ToolBarActivity implements EmptyResultView {

    /**
     * The profile fields this screen edits; value is the type key MineModifyUserInfoApi expects.
     */
    public enum ModifyType {
        NAME("name", "姓名");

        public final String value;
        public final String label;

        ModifyType(String value, String label) {
            this.value = value;
            this.label = label;
        }
    }

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_VALUE = "value";

    @Inject
    ModifyUserInfoPresenter2 presenter;

    @BindView(R.id.et_value)
    EditText etValue;

    private ModifyType type;
    private String value;
    private ProgressDialog progressDialog;

    public static Intent createIntent(Context context, ModifyType type) {
        Intent intent = new Intent(context, ModifyUserInfoActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        presenter.attachView(this);
        type = (ModifyType) getIntent().getSerializableExtra(EXTRA_TYPE);
        setToolbarTitle("修改" + type.label);
        etValue.setHint("请输入" + type.label);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            value = etValue.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.show(this, "请输入" + type.label);
            } else {
                presenter.saveUserInfo(EmagicApplication.getInstance().getSessionToken(), type.value, value);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSaveResult(Empty empty) {
        ToastUtils.show(this, "修改成功");
        // The cached user info takes the new name, so the screens shown again read it.
        UserInfoResponse userInfo = EmagicApplication.getInstance().getUserInfo();
        if (userInfo != null && type == ModifyType.NAME) {
            userInfo.setName(value);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_TYPE, type);
        data.putExtra(EXTRA_VALUE, value);
        setResult(RESULT_OK, data);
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
