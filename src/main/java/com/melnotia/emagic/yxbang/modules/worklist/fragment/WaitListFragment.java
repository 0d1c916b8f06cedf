/*
 * Shows the current user's work-order list from WorkHandleFinishListPresenter, keyed by the
 * session token. Tapping a row opens the work detail screen. The first page is requested in
 * onViewCreated only when a token exists; otherwise no request is made. Lifecycle events are
 * forwarded to the presenter. Each response replaces the adapter data, and showMoreData does
 * nothing with its results.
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
import com.melnotia.emagic.yxbang.modules.worklist.adapter.WaitListAdapter;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkHandleFinishListPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class WaitListFragment extends RecyclerFragment implements ListDataView<WorkHandleFinishListResp> {


    /**
     * Assigned by WaitListFragmentMembersInjector.injectPresenter before onViewCreated uses it.
     */
    @Inject
    WorkHandleFinishListPresenter presenter;

    private WaitListAdapter adapter;


    public static WaitListFragment newInstance() {
        Bundle bundle = new Bundle();
        WaitListFragment fragment = new WaitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // The token is stored as the presenter's query before loadFirstPage. Pull-to-refresh later
        // reuses the same stored query.
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId)) {
            presenter.setQuery(userId);
            presenter.loadFirstPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        //1. set layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //2. add divider
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent_10dp, false, false));
        //3. set fixed size
        recyclerView.setHasFixedSize(true);
        //4. set adapter
        adapter = new WaitListAdapter(new ArrayList<>());
        // A whole-row click passes the item's ID, its RID converted to a string, and its status to
        // the navigator. A null item is ignored.
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            WorkHandleFinishListResp.ListBean item = (WorkHandleFinishListResp.ListBean)adapter.getItem(position);
            if (null != item) {
                getNavigator().openWorkDetail(getContext(), item.getID(), String.valueOf(item.getRID()), item.getStatus());
            }
        }));
        recyclerView.setAdapter(adapter);
        //5. set on refresh listener
        setOnRefreshListener(() -> {
            presenter.refresh();
        });
    }

    @Override
    public void showData(WorkHandleFinishListResp workHandleFinishListResp) {
        if (workHandleFinishListResp != null) {
            if (!workHandleFinishListResp.getList().isEmpty()) {
                adapter.setNewData(workHandleFinishListResp.getList());
            } else {
                showEmptyView(null, null);
            }
        }
    }

    @Override
    public void showRefreshedData(WorkHandleFinishListResp workHandleFinishListResp) {
        // Stops the refresh indicator before handing the response to showData.
        setRefreshing(false);
        showData(workHandleFinishListResp);
    }

    @Override
    public void showMoreData(WorkHandleFinishListResp response) {

    }

    @Override
    public void showMessage(String message) {
        // Only ends the refresh indicator; the message is not shown.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

}
