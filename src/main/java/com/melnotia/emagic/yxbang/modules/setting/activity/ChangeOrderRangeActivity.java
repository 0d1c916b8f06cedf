/*
 * Lets the user choose the cities they take orders in. The current range is requested from
 * UserRangePresenter in onCreate. showUserRange builds an expandable list of groups and their
 * cities, with cities marked "Y" preselected. The save menu item sends the selected city rids back
 * through the presenter and needs at least one. On success, showRangeSaved shows a toast and
 * finishes.
 */
package com.melnotia.emagic.yxbang.modules.setting.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserRangeResponse;
import com.melnotia.emagic.yxbang.modules.setting.adapter.UserRangeExpandableAdapter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.UserRangePresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.RangeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeOrderRangeActivity extends ToolBarActivity implements RangeView {

    @BindView(R.id.expandableListView)
    ExpandableListView mExpandableListView;

    @Inject
    UserRangePresenter presenter;

    private ProgressDialog progressDialog;

    /**
     * Null until showUserRange receives a result. It holds the selection that saving reads.
     */
    private UserRangeExpandableAdapter rangeAdapter;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChangeOrderRangeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_range);
        ButterKnife.bind(this);
        presenter.attachView(this);
        String session = EmagicApplication.getInstance().getSessionToken();
        // The load starts at once. Its result arrives later in showUserRange, which creates the
        // adapter.
        presenter.loadUserRange(session);
        initToolbar();
        initData();
    }

    private void initToolbar() {
        setToolbarTitle("设置接单范围");
    }

    private void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            // Before any result arrives the adapter is null, so saving counts as an empty
            // selection and shows the error.
            List<String> selectedRids = rangeAdapter != null ? rangeAdapter.getSelectedRids() : new ArrayList<String>();

            if (selectedRids.isEmpty()) {
                showError("请选择接单范围");
            } else {
                String session = EmagicApplication.getInstance().getSessionToken();
                presenter.saveUserRange(session, selectedRids);
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog() {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在处理...");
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

    @Override
    public void showUserRange(UserRangeResponse userRangeResponse) {
        // A null response leaves the list and the adapter unchanged.
        if (userRangeResponse != null) {
            // Kept parallel to the groups: index i holds the cities of group i, which the group
            // click listener below relies on.
            List<List<UserRangeResponse.ListBean.CitylistBean>> childList = new ArrayList<>();
            List<String> selectedRids = new ArrayList<>();
            for (int i = 0; i < userRangeResponse.getList().size(); i++) {

                List<UserRangeResponse.ListBean.CitylistBean> citylist = userRangeResponse.getList().get(i).getCitylist();
                childList.add(citylist);
                for (int j = 0; j < citylist.size(); j++) {

                    // Only an exact "Y" counts. For cities marked "Y", "N" and "Y", the first and
                    // third rids are preselected.
                    if ("Y".equals(citylist.get(j).getIsSelected())) {
                        selectedRids.add(citylist.get(j).getRid());
                    }
                }
            }

            // A new adapter is built for each response, replacing any earlier one along with its
            // selection.
            rangeAdapter = new UserRangeExpandableAdapter(this, userRangeResponse.getList(), childList, selectedRids);


            mExpandableListView.setAdapter(rangeAdapter);

            // The first group is opened so its cities show without a tap.
            mExpandableListView.expandGroup(0);

            // a group without cities consumes the click and stays collapsed
            mExpandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> childList.get(groupPosition).isEmpty());

        }
    }

    @Override
    public void showRangeSaved(Empty result) {
        ToastUtils.showToast(this, "设置成功");
        finish();
    }
}
