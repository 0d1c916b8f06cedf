/*
 * Shows the current user's finished work items in a pull-to-refresh list and opens the detail
 * screen for a tapped row. It needs no arguments, only the session token, which becomes the
 * presenter's user id before the first load. Resume and pause are passed on to the presenter.
 * Results arrive through showData and showRefreshedData, which either fill the adapter or show the
 * empty view, and the presenter is released in onDestroy.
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
import com.melnotia.emagic.yxbang.data.entities.response.WorkHandleFinishListResp;
import com.melnotia.emagic.yxbang.modules.worklist.adapter.FinishListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkFinishListPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * desc:处理完成列表Fragment
 */

public class FinishListFragment extends RecyclerFragment implements ListDataView<WorkHandleFinishListResp> {

    @Inject
    WorkFinishListPresenter presenter;

    private FinishListAdapter adapter;

    /**
     * The arguments bundle stays empty, because this list reads nothing from it.
     */
    public static FinishListFragment newInstance() {
        Bundle args = new Bundle();
        FinishListFragment fragment = new FinishListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the presenter is given a user id or asked to load.
        presenter.attachView(this);

        String userId = EmagicApplication.getInstance().getSessionToken();

        // Without a session token, no load starts and the list stays blank.
        if (!TextUtils.isEmpty(userId)) {
            presenter.setUserId(userId);
            presenter.loadFirstPage();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter follows the fragment's resume and pause, in the same order.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_transparent_10dp, false, false));
        recyclerView.setHasFixedSize(true);
        adapter = new FinishListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WorkHandleFinishListResp.ListBean item = (WorkHandleFinishListResp.ListBean) adapter.getItem(position);
            if (item != null) {
                // Opens the detail screen with the item's ID, its RID as a string (42 becomes
                // "42") and the fixed literal label.
                getNavigator().openWorkDetail(getContext(), item.getID(), String.valueOf(item.getRID()), "完成");
            }
        });
        recyclerView.setAdapter(adapter);

        setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showData(WorkHandleFinishListResp workHandleFinishListResp) {
        if (workHandleFinishListResp != null) {
            // An empty result shows the empty view and leaves any earlier rows in place; a null
            // response is ignored.
            if (!workHandleFinishListResp.getList().isEmpty()) {
                adapter.setNewData(workHandleFinishListResp.getList());
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(WorkHandleFinishListResp workHandleFinishListResp) {
        // The refresh indicator stops before the data is shown.
        setRefreshing(false);
        showData(workHandleFinishListResp);
    }

    @Override
    public void showMoreData(WorkHandleFinishListResp data) {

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
        presenter.onDestroy();
    }


}
