/*
 * Shows the current user's CircleListResponse items in a paged RecyclerView and lets each item be
 * opened or shared. setupRecyclerView, the RecyclerFragment hook, builds the adapter and connects
 * load-more, item taps, share taps and pull-to-refresh to the injected CircleListPresenter.
 * onViewCreated attaches this view and starts the first load only when a session token exists.
 * Results come back through the ListDataView callbacks: showData and showRefreshedData replace the
 * rows, showMoreData appends, and showMessage and showWarning end the refresh or the paging. Share
 * results reach UMShareAPI through onActivityResult.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.mvp.view.ListDataView;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleListAdapter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleListPresenter;
import com.melnotia.emagic.yxbang.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircleListFragment extends RecyclerFragment implements ListDataView<CircleListResponse> {

    /**
     * Must be injected before onViewCreated, because that method calls attachView on it at once.
     */
    @Inject
    CircleListPresenter presenter;

    /**
     * Created in setupRecyclerView. Every show callback dereferences it, so those callbacks rely
     * on setup having run first.
     */
    private CircleListAdapter adapter;

    /**
     * Takes no parameters. The user comes from the session token read in onViewCreated.
     */
    public static CircleListFragment newInstance() {
        Bundle args = new Bundle();
        CircleListFragment fragment = new CircleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the token check, so the presenter holds this view even when
        // no load starts.
        presenter.attachView(this);
        // The session token is passed to setUserId as the user id. If it is null or empty, nothing
        // is loaded and the list stays empty.
        String userId = EmagicApplication.getInstance().getSessionToken();
        if (!TextUtils.isEmpty(userId)) {
            presenter.setUserId(userId);
            presenter.loadFirstPage();
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 1,
                R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);
        List<CircleListResponse.ListBean> data = new ArrayList<>();
        adapter = new CircleListAdapter(data);
        // When the list scrolls to its end, the presenter is asked for the next page.
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter hides the field of the same name. onCircleItemClick reads
        // the item from the adapter passed in.
        adapter.setOnItemClickListener((adapter, view, position) -> onCircleItemClick(adapter, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_share) {
                CircleListResponse.ListBean listBean = (CircleListResponse.ListBean) adapter.getItem(position);
                // Only items whose type is the string "0" are shared, as a link built from the
                // circle id with the content as text. A null item or any other type shows the
                // 有偿帖不支持分享 toast instead.
                if (listBean != null && "0".equals(listBean.getType())) {
                    String shareUrl = ApiConfig.getShareUrl(String.valueOf(listBean.getCircleId()));
                    ShareUtils.shareWebLink(getActivity(), shareUrl, listBean.getContent());
                } else {
                    ToastUtils.showToast(getContext(), "有偿帖不支持分享");
                }
            }
        });
        setOnRefreshListener(() -> presenter.refresh());
    }

    private void onCircleItemClick(BaseQuickAdapter adapter, int position) {
        CircleListResponse.ListBean item = (CircleListResponse.ListBean) adapter.getItem(position);
        // A null item from getItem is ignored, and nothing opens.
        if (item != null) {
            getNavigator().openCircleDetail(getContext(), String.valueOf(item.getCircleId()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to UMShareAPI, whatever the request code, so the share flow
        // started by ShareUtils gets its callback.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showData(CircleListResponse circleListResponse) {
        // The threshold of 15 is fixed here. A page of 20 items keeps load-more on, while 9 items
        // mark the last page through loadMoreEnd. getList is read with no null check.
        if (!circleListResponse.getList().isEmpty()) {
            adapter.setNewData(circleListResponse.getList());
            if (circleListResponse.getList().size() >= 15) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // An empty page shows the empty view but does not clear the adapter, so any rows from
            // an earlier load stay.
            showEmptyView(null, null);
        }
    }

    @Override
    public void showRefreshedData(CircleListResponse circleListResponse) {
        // Stops the refresh indicator first. The data then takes the same path as a first load.
        setRefreshing(false);
        showData(circleListResponse);
    }

    @Override
    public void showMoreData(CircleListResponse circleListResponse) {
        showLoadMoreComplete();
        // A null or empty page ends paging. A non-empty page is appended whatever its size, so
        // only a later empty page ends paging.
        if (circleListResponse != null && !circleListResponse.getList().isEmpty()) {
            adapter.addData(circleListResponse.getList());
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showMessage(String message) {
        // The message text is not used. Only the refresh indicator is stopped.
        setRefreshing(false);
    }

    @Override
    public void showWarning(String message) {
        // Ends paging through loadMoreEnd, whereas PointFragment and SalaryFragment call
        // loadMoreFail for the same callback.
        adapter.loadMoreEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown has run.
        presenter.onDestroy();
    }
}
