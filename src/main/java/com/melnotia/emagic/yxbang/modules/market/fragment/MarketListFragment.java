package com.melnotia.emagic.yxbang.modules.market.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.market.adapter.MarketListAdapter;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketListPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 市场列表: the goods of one market type, filtered by the search text of the market tab. A tap
 * opens the goods detail.
 */
public class MarketListFragment extends RecyclerFragment implements ListDataView<MarketListResponse> {

    @Inject
    MarketListPresenter presenter;

    private MarketListAdapter adapter;

    private RecyclerView recyclerView;

    public static MarketListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MarketListFragment fragment = new MarketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        Bundle args = getArguments();
        presenter.setType(args != null ? args.getString("type") : null);
        presenter.loadFirstPage();
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));

        adapter = new MarketListAdapter(new ArrayList<>(), getContext());
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MarketListResponse.ListBean item = (MarketListResponse.ListBean) adapter.getItem(position);
            if (item != null) {
                getNavigator().openMarketDetail(getContext(), String.valueOf(item.getMarketId()));
            }
        });
        recyclerView.setAdapter(adapter);

        setOnRefreshListener(() -> presenter.refresh());
    }

    /**
     * Filters the list by the given text and loads it again from the first page.
     */
    public void search(String searchValue) {
        presenter.setSearchValue(searchValue);
        // before the view exists the first load in onViewCreated uses the filter
        if (getView() != null) {
            presenter.loadFirstPage();
        }
    }

    /**
     * Drops the search filter and reloads the whole list from the first page, in place of the
     * rows shown.
     */
    public void refreshList() {
        presenter.setSearchValue(null);
        if (getView() != null) {
            presenter.refresh();
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showData(MarketListResponse response) {
        // An empty first page shows the empty view; a full page (15 rows) lets the next one load.
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            adapter.setNewData(response.getList());
            if (response.getList().size() >= 15) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.setNewData(new ArrayList<>());
            showEmptyView(null, null);
        }
    }

    @Override
    public void showRefreshedData(MarketListResponse response) {
        // the refreshed first page replaces the rows
        setRefreshing(false);
        onLoadingComplete();
        showData(response);
    }

    @Override
    public void showMoreData(MarketListResponse response) {
        // the next page is appended; a short or empty page is the last one
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            adapter.loadMoreEnd();
            return;
        }
        adapter.addData(response.getList());
        if (response.getList().size() < 15) {
            adapter.loadMoreEnd();
        } else {
            showLoadMoreComplete();
        }
    }

    @Override
    public void showMessage(String msg) {
        setRefreshing(false);
        showError(msg);
    }

    @Override
    public void showWarning(String msgWarning) {
        adapter.loadMoreFail();
        showError(msgWarning);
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
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
