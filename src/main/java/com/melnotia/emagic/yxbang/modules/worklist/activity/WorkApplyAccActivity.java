package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkApplyAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.dialog.OptionPicker;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkApplyAccPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkApplyAccView;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 配件申请: one accessory per application, its unit picked from the unit options.
 */
public class WorkApplyAccActivity extends ToolBarActivity implements WorkApplyAccView {

    @BindView(R.id.et_mechine_num)
    EditText etMechineNum;
    @BindView(R.id.et_acc_name)
    EditText etAccName;
    @BindView(R.id.et_acc_num)
    EditText etAccNum;
    @BindView(R.id.layout_unit)
    LinearLayout layoutUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.et_acc_des)
    EditText etAccDes;

    @Inject
    WorkApplyAccPresenter presenter;

    private String workId;
    private OptionPicker unit;

    public static Intent createIntent(Context context, String workId) {
        Intent intent = new Intent(context, WorkApplyAccActivity.class);
        intent.putExtra("extra:workId", workId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_apply_acc);
        ButterKnife.bind(this);
        setToolbarTitle("配件申请");
        workId = getIntent().getStringExtra("extra:workId");
        unit = new OptionPicker(tvUnit);
        presenter.attachView(this);
        presenter.loadOptions();
        ViewClicks.clicksThrottled(layoutUnit, 1000L, v -> unit.showDialog(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.confirmfankui_menu) {
            if (TextUtils.isEmpty(etAccName.getText().toString()) || TextUtils.isEmpty(etAccNum.getText().toString())
                    || TextUtils.isEmpty(unit.getValue())) {
                showError("请填写配件名称、数量和单位");
                return true;
            }
            String userId = EmagicApplication.getInstance().getSessionToken();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                WorkApplyAccParams.Acc acc = new WorkApplyAccParams.Acc();
                acc.setMechineNum(etMechineNum.getText().toString());
                acc.setAccName(etAccName.getText().toString());
                acc.setAccNum(etAccNum.getText().toString());
                acc.setAccUnit(unit.getValue());
                acc.setAccDes(etAccDes.getText().toString());
                List<WorkApplyAccParams.Acc> accList = new ArrayList<>();
                accList.add(acc);
                WorkApplyAccParams params = new WorkApplyAccParams();
                params.setUserId(userId);
                params.setWorkId(workId);
                params.setAccList(accList);
                presenter.setParams(params);
                presenter.submit();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void renderOptions(WorkOptionResp response) {
        unit.setOptions(response);
    }

    @Override
    public void onSubmitSuccess(Empty empty) {
        ToastUtils.show(this, "提交成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
