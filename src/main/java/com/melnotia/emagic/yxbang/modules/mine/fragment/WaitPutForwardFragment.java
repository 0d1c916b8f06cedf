/*
 * Shows a paged, pull-to-refresh list of WaitPutForwardResponse entries for the current session,
 * with no item actions. The injected WaitPutForwardPresenter loads the first page from
 * onViewCreated, only when a session token exists, and also serves loadNextPage and refresh.
 * Results return through the ListDataView callbacks, which replace or append rows and end paging
 * when a first page runs short or a later page comes back empty.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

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
import com.melnotia.emagic.yxbang.data.entities.response.WaitPutForwardResponse;
import com.melnotia.emagic.yxbang.modules.mine.presenter.WaitPutForwardPresenter;
import com.melnotia.emagic.yxbang.modules.setting.adapter.WaitPutForwardAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class WaitPutForwardFragment extends RecyclerFragment implements ListDataView<WaitPutForwardResponse> {

    /**
     * Assigned by WaitPutForwardFragmentInjector through this package-private field.
     */
    @Inject
    WaitPutForwardPresenter presenter;

    private WaitPutForwardAdapter adapter;

    public static WaitPutForwardFragment newInstance() {
        Bundle args = new Bundle();
        WaitPutForwardFragment fragment = new WaitPutForwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached first so the presenter has a view before any load.
        presenter.attachView(this);

        final String sessionToken = EmagicApplication.getInstance().getSessionToken();
        // No session token means no user id and no initial request.
        if (!TextUtils.isEmpty(sessionToken)) {
            presenter.setUserId(sessionToken);
            presenter.loadFirstPage();
        }
    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);

        adapter = new WaitPutForwardAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // Reaching the end of the list asks for the next page. showData and showMoreData then
        // decide whether paging goes on.
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);

        setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showData(WaitPutForwardResponse response) {
        // Replaces all rows. Fifteen or more items keep paging on, 11 end it at once, and an empty
        // list shows the empty view with the old rows kept. response must not be null here.
        if (!response.getList().isEmpty()){
            adapter.setNewData(response.getList());
            if (response.getList().size() >= 15){
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void showRefreshedData(WaitPutForwardResponse response) {
        setRefreshing(false);
        showData(response);
    }

    @Override
    public void showMoreData(WaitPutForwardResponse response) {
        // The footer is marked complete before appending, and a null or empty page ends paging via
        // showLoadMoreEnd. There is no size test, so a 5-row page still leaves paging on.
        showLoadMoreComplete();

        boolean hasMore = response != null && !response.getList().isEmpty();
        if (hasMore) {
            adapter.addData(response.getList());
        } else {
            showLoadMoreEnd();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only stops the refresh spinner. The message is not shown.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {
        // A warning is handled as a failed page load, which puts the footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
