/*
 * Lets the user pick a company from a list and saves the choice to their profile. The injected
 * ModifyUserInfoPresenter both loads the list and performs the update. Tapping a row stores its
 * dic name in companyName and sends its dic value under the "company" key. On success,
 * showCompanyUpdated writes the stored name into the cached user info and finishes the host
 * CompanyActivity. showProgressDialog and hideProgressDialog put a non-cancelable dialog over the
 * screen in between.
 */
package com.melnotia.emagic.yxbang.modules.setting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.BaseListFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CompanyListResp;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.UserInfoResponse;
import com.melnotia.emagic.yxbang.modules.setting.activity.CompanyActivity;
import com.melnotia.emagic.yxbang.modules.setting.adapter.CompanyListAdapter;
import com.melnotia.emagic.yxbang.modules.setting.presenter.ModifyUserInfoPresenter;
import com.melnotia.emagic.yxbang.modules.setting.view.CompanyListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class CompanyListFragment extends BaseListFragment implements CompanyListView {

    @Inject
    ModifyUserInfoPresenter presenter;
    private CompanyActivity activity;
    private CompanyListAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Name from the last tapped row, held until showCompanyUpdated copies it. A second tap before
     * the first update returns overwrites it.
     */
    private String companyName;

    public static CompanyListFragment newInstance() {
        Bundle args = new Bundle();
        CompanyListFragment fragment = new CompanyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a CompanyActivity.
        activity = (CompanyActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Unlike the bank card list, this loads without checking for a session token.
        presenter.loadFirstPage();
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Vertical dividers drawn with R.drawable.divider between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider, false, false));
        adapter = new CompanyListAdapter(new ArrayList<CompanyListResp.ListBean>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CompanyListResp.ListBean item = (CompanyListResp.ListBean) adapter.getItem(position);
            if (item != null) {
                // The token is read at tap time and passed on as is, even when empty.
                String token = EmagicApplication.getInstance().getSessionToken();
                companyName = item.getDicName();
                // String.valueOf turns the dic value into text, for example 12 is sent as "12".
                presenter.modifyUserInfo(token, "company", String.valueOf(item.getDicValue()));
            }
        });
        setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }

    @Override
    public void showData(CompanyListResp companyListResp) {
        // A null or empty list shows the empty view and keeps the adapter's previous rows. A null
        // getList() is not guarded here.
        if (companyListResp == null || companyListResp.getList().isEmpty()) {
            showEmptyView(null, null);
            return;
        }
        adapter.setNewData(companyListResp.getList());
    }

    @Override
    public void showRefreshedData(CompanyListResp response) {
        // Stops the spinner first, so it stops whatever the response holds.
        setRefreshing(false);
        showData(response);
    }

    @Override
    public void showMoreData(CompanyListResp response) {

    }

    @Override
    public void showMessage(String msg) {
        // The message text is not displayed; this only ends the refresh indicator.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void showProgressDialog() {
        // The dialog is built once and then reused. Back and outside touches cannot cancel it, so
        // closing it is left to hideProgressDialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("正在处理...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a showing dialog, so a call with no dialog or a hidden one does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showCompanyUpdated(Empty empty) {
        ToastUtils.show(getContext(), "修改成功");
        // Patches the cached profile with the name saved at tap time. If no user info is cached,
        // only the toast and finish happen.
        UserInfoResponse userInfo = EmagicApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setCompanyName(companyName);
        }
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog before the presenter is torn down, so the dialog does not outlive
        // the fragment.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
