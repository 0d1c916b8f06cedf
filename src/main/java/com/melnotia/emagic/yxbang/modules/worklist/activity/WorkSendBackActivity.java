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
import com.melnotia.emagic.yxbang.data.entities.request.WorkSendBackAccParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;
import com.melnotia.emagic.yxbang.modules.worklist.dialog.OptionPicker;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkSendBackAccPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkSendBackAccView;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 配件寄回: one returned accessory per submission, with its unit and part type picked from the two
 * option lists and the express waybill it travels under.
 */
public class WorkSendBackActivity extends ToolBarActivity implements WorkSendBackAccView {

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
    @BindView(R.id.layout_acc_type)
    LinearLayout layoutAccType;
    @BindView(R.id.tv_acc_type)
    TextView tvAccType;
    @BindView(R.id.et_logistical_num)
    EditText etLogisticalNum;
    @BindView(R.id.et_box_num)
    EditText etBoxNum;
    @BindView(R.id.et_take_address)
    EditText etTakeAddress;

    @Inject
    WorkSendBackAccPresenter presenter;

    private String workId;
    private OptionPicker unit;
    private OptionPicker accType;

    public static Intent createIntent(Context context, String workId) {
        Intent intent = new Intent(context, WorkSendBackActivity.class);
        intent.putExtra("extra:workId", workId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_send_back);
        ButterKnife.bind(this);
        setToolbarTitle("配件寄回");
        workId = getIntent().getStringExtra("extra:workId");
        unit = new OptionPicker(tvUnit);
        accType = new OptionPicker(tvAccType);
        presenter.attachView(this);
        presenter.loadOptions();
        presenter.loadAltOptions();
        ViewClicks.clicksThrottled(layoutUnit, 1000L, v -> unit.showDialog(this));
        ViewClicks.clicksThrottled(layoutAccType, 1000L, v -> accType.showDialog(this));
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
                    || TextUtils.isEmpty(unit.getValue()) || TextUtils.isEmpty(accType.getValue())
                    || TextUtils.isEmpty(etLogisticalNum.getText().toString())) {
                showError("请填写配件名称、数量、单位、类型和运单号");
                return true;
            }
            String userId = EmagicApplication.getInstance().getSessionToken();
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                WorkSendBackAccParams.Acc acc = new WorkSendBackAccParams.Acc();
                acc.setMechineNum(etMechineNum.getText().toString());
                acc.setAccName(etAccName.getText().toString());
                acc.setAccNum(etAccNum.getText().toString());
                acc.setAccUnit(unit.getValue());
                acc.setAccType(accType.getValue());
                acc.setLogisticalNum(etLogisticalNum.getText().toString());
                acc.setBoxNum(etBoxNum.getText().toString());
                acc.setTakeAddress(etTakeAddress.getText().toString());
                List<WorkSendBackAccParams.Acc> accList = new ArrayList<>();
                accList.add(acc);
                WorkSendBackAccParams params = new WorkSendBackAccParams();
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
    public void renderCategoryOptions(WorkOptionResp response) {
        accType.setOptions(response);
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
