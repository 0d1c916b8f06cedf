package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkUserIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.WorkDetailResponse;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.WorkHandleListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.dialog.WorkActionDialog;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkDetailPresenter;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkDetailView;
import com.melnotia.library.rx.ViewClicks;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 工单详情: the order, the log of the steps done on it, and the action sheet that opens each work
 * action. A finished order ("完成") keeps only the send-back action.
 */
public class WorkDetailActivity extends ToolBarActivity implements WorkDetailView {

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.id_kh_tv)
    TextView tvCustomer;
    @BindView(R.id.id_fwfl_tv)
    TextView tvType;
    @BindView(R.id.id_fwf_tv)
    TextView tvPrice;
    @BindView(R.id.id_gzms_tv)
    TextView tvDes;
    @BindView(R.id.id_xxdz_tv)
    TextView tvAddress;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.btn_action)
    Button btnAction;

    @Inject
    WorkDetailPresenter presenter;

    private String workId;
    private String relationId;
    private String status;
    private WorkDetailResponse detail;
    private WorkHandleListAdapter adapter;

    public static Intent createIntent(Context context, String workId, String relationId, String status) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("extra:workId", workId);
        intent.putExtra("rid", relationId);
        intent.putExtra("status", status);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        ButterKnife.bind(this);
        initData();
        bindClicks();
    }

    private void initData() {
        setToolbarTitle("工单详情");
        workId = getIntent().getStringExtra("extra:workId");
        relationId = getIntent().getStringExtra("rid");
        status = getIntent().getStringExtra("status");
        tvOrderNo.setText(String.format("单号：%s", workId));

        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkHandleListAdapter(new ArrayList<>());
        rvProgress.setAdapter(adapter);

        presenter.attachView(this);
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
            WorkUserIdParams params = new WorkUserIdParams();
            params.setUserId(userId);
            params.setWorkId(workId);
            presenter.setParams(params);
            presenter.loadDetail();
        }
    }

    private void bindClicks() {
        ViewClicks.clicksThrottled(btnAction, 1000L, v -> showActionDialog());
        // The address opens the customer's position on the map once the detail has arrived.
        ViewClicks.clicksThrottled(tvAddress, 1000L, v -> {
            if (detail != null) {
                getNavigator().openCustomerLocation(this, detail.getLat(), detail.getLng());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorkDetailResponse.DoneBean item = (WorkDetailResponse.DoneBean) adapter.getItem(position);
            if (item != null) {
                getNavigator().openWorkActionDetail(this, item.getTitle(), relationId, workId, item.getActionId());
            }
        });
    }

    private void showActionDialog() {
        WorkActionDialog dialog = new WorkActionDialog(this, action -> {
            switch (action) {
                case 1:
                    getNavigator().openWorkFeedback(this, workId);
                    break;
                case 2:
                    getNavigator().openWorkApplyAcc(this, workId);
                    break;
                case 3:
                    getNavigator().openWorkFaultCheck(this, workId);
                    break;
                case 4:
                    getNavigator().openWorkPunchClock(this, workId);
                    break;
                case 5:
                    getNavigator().openWorkComplete(this, workId);
                    break;
                case 6:
                    getNavigator().openWorkSendBack(this, workId);
                    break;
                default:
                    break;
            }
        });
        dialog.setActionEnabled(!"完成".equals(status));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_work_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_support) {
            getNavigator().openWorkSupport(this, workId, relationId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Coming back from an action screen reloads the log, which that action may have extended.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.refresh();
    }

    @Override
    public void renderDetail(WorkDetailResponse response) {
        if (response != null) {
            detail = response;
            tvCustomer.setText(String.format("客        户：%s", response.getCustomer()));
            tvType.setText(String.format("服务分类：%s", response.getType()));
            tvPrice.setText(String.format("服  务  费：%s元", response.getPrice()));
            tvDes.setText(String.format("故障描述：%s", response.getDes()));
            tvAddress.setText(String.format("详细地址：%s", response.getAddress()));
            adapter.setNewData(response.getDone());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
