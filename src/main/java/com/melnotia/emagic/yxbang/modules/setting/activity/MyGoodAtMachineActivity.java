package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.flowlayout.TagAdapter;
import com.melnotia.emagic.common.ui.widgets.flowlayout.TagFlowLayout;
import com.melnotia.emagic.common.ui.widgets.flowlayout.TagView;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.MineTypeSetParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MyGoodAtMachineResponse;
import com.melnotia.emagic.yxbang.modules.mine.adapter.GoodAtMachineTagAdapter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.MineTypePresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.GoodAtView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen showing repair machine types as tags the user can toggle. The selection is sent through
 * MineTypePresenter when the save menu item is tapped.
 */
public class MyGoodAtMachineActivity extends ToolBarActivity implements GoodAtView {
    @Inject
    MineTypePresenter presenter;

    private ProgressDialog progressDialog;

    private List<MyGoodAtMachineResponse.ListBean> machineList;
    private TagAdapter<MyGoodAtMachineResponse.ListBean> tagAdapter;


    @BindView(R.id.id_hk_tb)
    TagFlowLayout tagGroup;

    private MineTypeSetParams saveParams;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyGoodAtMachineActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_good_at_machine);
        ButterKnife.bind(this);
        // The view is attached before initData, because initData starts the load that reports back
        // through this view.
        presenter.attachView(this);
        initData();
        init();
    }

    private void init() {

    }

    private void initData() {
        setToolbarTitle("擅长维修机型");
        presenter.loadGoodAtMachine(EmagicApplication.getInstance().getSessionToken());
        saveParams = new MineTypeSetParams();
        // The session token serves as the user id here. When it is null, saveParams is sent with
        // no user id.
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (userId != null) {
            saveParams.setUserId(userId);
        }
        
        // The list must exist before any save, because onOptionsItemSelected clears and fills it
        // in place.
        saveParams.setList(new ArrayList<>());
    }

    @Override
    public void showGoodAtMachines(MyGoodAtMachineResponse data) {
        // When data is null, nothing is rendered and tagAdapter stays null.
        if (data != null) {
            machineList = data.getList();
            tagAdapter = new GoodAtMachineTagAdapter(machineList);
            for (int i = 0; i < data.getList().size(); i++) {
                MyGoodAtMachineResponse.ListBean tag = data.getList().get(i);
                // Each position gets its initial selection before the adapter is attached, so the
                // first layout pass already shows it.
                tagAdapter.setSelected(i,tag);
            }
            tagGroup.setAdapter(tagAdapter);
            tagGroup.setOnTagClickListener((view, position, parent) -> {
                MyGoodAtMachineResponse.ListBean tag = tagAdapter.getItem(position);
                TagView tagView = (TagView) view;
                if (tag != null && tagView != null) {
                    TextView textView = (TextView) tagView.getTagView();
                    // Colours follow the tag view's current checked state: white text on the blue
                    // shape when checked, R.color.textCity on the plain shape otherwise.
                    if (tagView.isChecked()) {
                        textView.setTextColor(0xffffffff);
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_tab_view_blue));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.textCity));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_tab_view));
                    }
                    // This flag is what save reads. Only beans marked "Y" are submitted.
                    tag.setIsSelected(tagView.isChecked() ? "Y" : "N");
                }
                return false;
            });
        }
    }

    @Override
    public void showSubmitResult(Empty result) {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is built once and reused. It cannot be cancelled, so it stays up until
        // hideProgressDialog.
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在提交");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            if (tagAdapter == null) {
                return true;
            }
            List<MyGoodAtMachineResponse.ListBean> tagList = tagAdapter.getTagList();
            // rebuild the selection on every save so repeated saves don't duplicate ids
            saveParams.getList().clear();
            for (MyGoodAtMachineResponse.ListBean bean : tagList) {
                String isSelected = bean.getIsSelected();
                if ("Y".equals(isSelected)) {
                    // Each selected tag is sent as its rid in string form. For example, rids 3 and
                    // 7 become ["3", "7"].
                    saveParams.getList().add(String.valueOf(bean.getRid()));
                }
            }
            // Params must be set before submitMineType, which sends them.
            presenter.setParams(saveParams);
            presenter.submitMineType();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        presenter.onDestroy();
    }
}
