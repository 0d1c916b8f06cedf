/*
 * Shows SalaryResponse list items in a paged RecyclerView backed by an injected SalaryPresenter.
 * setupRecyclerView builds a SalaryAdapter and sends load-more and pull-to-refresh to the
 * presenter. onViewCreated attaches this view and starts the first load only when a session token
 * exists. The presenter answers through the ListDataView callbacks, which replace the rows on a
 * first or refreshed load, append them on later pages, and mark paging failed on a warning.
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
import com.melnotia.emagic.yxbang.data.entities.response.SalaryResponse;
import com.melnotia.emagic.yxbang.modules.mine.presenter.SalaryPresenter;
import com.melnotia.emagic.yxbang.modules.setting.adapter.SalaryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SalaryFragment extends RecyclerFragment implements ListDataView<SalaryResponse> {

    /**
     * SalaryFragmentInjector.setPresenter assigns this field directly, so it must not become
     * private.
     */
    @Inject
    SalaryPresenter presenter;

    private SalaryAdapter adapter;

    public static SalaryFragment newInstance() {
        Bundle args = new Bundle();
        SalaryFragment fragment = new SalaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // Passed to setUserId as the user id. A null or empty token means nothing is requested and
        // the list stays empty.
        String sessionToken = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(sessionToken)) {
            presenter.setUserId(sessionToken);
            presenter.loadFirstPage();
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1,
                R.drawable.divider, false, false));
        List<SalaryResponse.ListBean> data = new ArrayList<>();
        adapter = new SalaryAdapter(data);
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list asks the presenter for the next page.
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(),recyclerView);
        setOnRefreshListener(() -> presenter.refresh());
    }



    @Override
    public void showData(SalaryResponse salaryResponse) {
        // A null response does nothing at all. A non-empty list replaces the rows, and a page of
        // 15 or more keeps load-more enabled, while 7 items, for example, end paging.
        if (null != salaryResponse) {
            if (!salaryResponse.getList().isEmpty()) {
                adapter.setNewData(salaryResponse.getList());
                if (salaryResponse.getList().size() >= 15) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd();
                }
            } else {
                // The empty view appears, but rows from an earlier load are not removed.
                showEmptyView(null,null);
            }
        }
    }

    @Override
    public void showRefreshedData(SalaryResponse listData) {
        setRefreshing(false);
        showData(listData);
    }

    @Override
    public void showMoreData(SalaryResponse listData) {
        // Completes the footer first. Then a null page is ignored, an empty page ends paging
        // through showLoadMoreEnd, and any other page is appended.
        showLoadMoreComplete();
        if (listData != null) {
            if (!listData.getList().isEmpty()) {
                adapter.addData(listData.getList());
            } else {
                showLoadMoreEnd();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is discarded, and only the refresh state is turned off.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {
        // Marks the load as failed instead of ending paging, leaving further loading possible.
        adapter.loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown.
        presenter.onDestroy();
    }
}
