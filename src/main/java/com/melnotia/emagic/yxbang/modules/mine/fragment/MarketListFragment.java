/*
 * Lists market items for the current session in a paged, pull-to-refresh list and opens an item's
 * detail on tap. The injected MarketListPresenter loads the pages. onViewCreated attaches the view
 * and requests the first page only when a session token exists; the list end calls loadNextPage
 * and a pull calls refresh. Results come back through the ListDataView callbacks, which replace or
 * append rows and decide whether paging continues.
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
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.market.adapter.MarketListAdapter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketListPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketListFragment extends RecyclerFragment implements ListDataView<MarketListResponse> {

    /**
     * Assigned by MarketListFragmentInjector through this package-private field.
     */
    @Inject
    MarketListPresenter presenter;

    private MarketListAdapter adapter;

    public static MarketListFragment newInstance() {
        Bundle args = new Bundle();
        MarketListFragment fragment = new MarketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before loading so the presenter can deliver results.
        presenter.attachView(this);

        final String sessionToken = EmagicApplication.getInstance().getSessionToken();
        // With no session token no user id is set and nothing is loaded.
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

        adapter = new MarketListAdapter(new ArrayList<>(), getContext());
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
        // The tapped row's market id, as a string, picks the detail screen. A null item opens
        // nothing.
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
     * Replaces every row. A page of 20 keeps load-more on, 9 ends it at once, and 0 shows the
     * empty view while the old rows stay. response and its list must not be null here, since both
     * are read directly.
     */
    @Override
    public void showData(MarketListResponse response) {
         if(!response.getList().isEmpty()){
            adapter.setNewData(response.getList());
             if (response.getList().size() >= 15){
                 adapter.setEnableLoadMore(true);
             } else {
                 adapter.loadMoreEnd();
             }
         } else
            showEmptyView(null, null);
    }

    @Override
    public void showRefreshedData(MarketListResponse response) {
        setRefreshing(false);
        showData(response);
    }

    /**
     * Appends a page using the same size rule as showData. Fifteen rows mark the load complete so
     * the next scroll fetches again, while 7 rows end paging. A null or empty list also ends
     * paging.
     */
    @Override
    public void showMoreData(MarketListResponse response) {
        if (response.getList() != null && !response.getList().isEmpty()) {
            adapter.addData(response.getList());
            if (response.getList().size() < 15){  //一页数据大约15条，若小于15返回，后面没有数据
                adapter.loadMoreEnd();
            } else {
                showLoadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Only stops the refresh spinner. The message is not shown.
     */
    @Override
    public void showMessage(String message) {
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
