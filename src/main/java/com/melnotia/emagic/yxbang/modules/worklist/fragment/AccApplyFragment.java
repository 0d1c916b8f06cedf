/*
 * Shows the accessory requests of one work action in a pull-to-refresh list. newInstance stores
 * the work id and action id as arguments. onViewCreated attaches the injected presenter, builds
 * request parameters from those ids and the session token, and starts the first load only when all
 * three are present. The presenter answers through showData and showRefreshedData, which either
 * fill the adapter or show the empty view. A refresh gesture goes to presenter.refresh, and the
 * presenter is released in onDestroy.
 */
package com.melnotia.emagic.yxbang.modules.worklist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkActionDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.ActionAccApplyResp;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.ApplyAccListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkAccApplyPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * desc:配件请求Fragment
 */

public class AccApplyFragment extends RecyclerFragment implements ListDataView<ActionAccApplyResp> {
    /**
     * Package-private so that AccApplyFragmentInjector, in the same package, can assign it.
     */
    @Inject
    WorkAccApplyPresenter presenter;

    private ApplyAccListAdapter adapter;

    public static AccApplyFragment newInstance(String workId, String workActionId) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        args.putString("extra:workId", workId);
        args.putString("workActionId", workActionId);
        AccApplyFragment fragment = new AccApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadFirstPage is called below.
        presenter.attachView(this);
        // The session token is sent as the user id.
        String userId = EmagicApplication.getInstance().getSessionToken();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String workId = arguments.getString("extra:workId");
            String workActionId = arguments.getString("workActionId");
            // If any of the three values is empty, nothing is loaded and the list stays blank,
            // with no empty view.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId) && !TextUtils.isEmpty(workActionId)) {
                WorkActionDetailParams params = new WorkActionDetailParams();
                params.setUserId(userId);
                params.setWorkId(workId);
                params.setWorkActionId(workActionId);
                presenter.setActionDetailParams(params);
                presenter.loadFirstPage();
            }
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);
        // Starts empty; results later replace the data through setNewData.
        adapter = new ApplyAccListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads through the presenter, which answers in showRefreshedData.
        setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showData(ActionAccApplyResp actionAccApplyResp) {
        if (actionAccApplyResp != null) {
            // An empty result shows the empty view and leaves the adapter's current rows in place;
            // a null response is ignored.
            if (!actionAccApplyResp.getActionAccApply().isEmpty()) {
                adapter.setNewData(actionAccApplyResp.getActionAccApply());
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(ActionAccApplyResp actionAccApplyResp) {
        // The refresh indicator stops before the data is shown, whatever the result.
        setRefreshing(false);
        showData(actionAccApplyResp);
    }

    @Override
    public void showMoreData(ActionAccApplyResp data) {

    }

    @Override
    public void showMessage(String msg) {
        // Only stops the refresh indicator; the message text is not displayed.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the fragment's own teardown.
        presenter.onDestroy();
    }

}
