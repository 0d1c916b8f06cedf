/*
 * Shows the session user's market items in a paged, pull-to-refresh list where an item can be
 * opened or taken off shelf. The injected MarketDownPresenter loads the pages. onViewCreated
 * attaches the view and loads the first page only if a session token exists; the list end calls
 * loadNextPage and a pull calls refresh. Page results return through the MarketListView callbacks.
 * A take-down runs from long press to confirm dialog to submitMarketDown, then to
 * showResult(Empty), which toasts and refreshes.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.market.adapter.MarketListAdapter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.MarketDownPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.MarketListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketOffShelfFragment extends RecyclerFragment implements MarketListView {

    /**
     * Assigned by MarketOffShelfFragmentInjector. It is package-private so that injector can write
     * it.
     */
    @Inject
    MarketDownPresenter presenter;

    /**
     * Built in setupRecyclerView, and each show callback reads it.
     */
    private MarketListAdapter adapter;
    /**
     * Null until showProgressDialog first builds it.
     */
    private ProgressDialog progressDialog;

    /**
     * The bundle stays empty. The user comes from the session token, not from arguments.
     */
    public static MarketOffShelfFragment newInstance() {
        Bundle args = new Bundle();
        MarketOffShelfFragment fragment = new MarketOffShelfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);

        adapter = new MarketListAdapter(new ArrayList<>(), getContext());
        recyclerView.setAdapter(adapter);

        setOnRefreshListener(() -> presenter.refresh());

        // The list end requests the next page. showMoreData or showMoreError then settles the
        // footer.
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);

        // Opens the detail screen for the row's market id, as a string. A null item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MarketListResponse.ListBean item = (MarketListResponse.ListBean) adapter.getItem(position);
            if (item != null) {
                getNavigator().openMarketDetail(getContext(), String.valueOf(item.getMarketId()));
            }
        });

        // Long press only opens the confirm dialog. Returning true reports the event as
        // consumed.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            MarketListResponse.ListBean bean = (MarketListResponse.ListBean) adapter1.getItem(position);
            if (bean != null) {
                confirmOffShelf(String.valueOf(bean.getMarketId()));
            }
            return true;
        });
    }

    /**
     * Only the positive button calls submitMarketDown. Cancel or an outside touch closes the
     * dialog with no request.
     */
    private void confirmOffShelf(String marketId) {
        new MaterialDialog.Builder(getContext())
                .title((CharSequence) "提示")
                .content("你确认要下架该商品吗")
                .positiveText("确定")
                .negativeText("取消")
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .onPositive((dialog, which) -> presenter.submitMarketDown(marketId))
                .build()
                .show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before any load so results have a view to reach.
        presenter.attachView(this);

        final String sessionToken = EmagicApplication.getInstance().getSessionToken();
        // Without a session token the first page is never requested and no user id is set.
        if (!TextUtils.isEmpty(sessionToken)) {
            presenter.setUserId(sessionToken);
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

    /**
     * Replaces all rows with the page. Fifteen or more items keep load-more on, 10 call
     * loadMoreEnd at once, and an empty list shows the empty view and leaves the old rows.
     * response must not be null here.
     */
    @Override
    public void showResult(MarketListResponse response) {
        if (!response.getList().isEmpty()) {
            adapter.setNewData(response.getList());

            if (response.getList().size() >= 15) {
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            showEmptyView(null, null);
        }
    }

    @Override
    public void showRefreshedData(MarketListResponse response) {
        setRefreshing(false);
        showResult(response);
    }

    /**
     * The footer is marked complete before appending. An empty page ends paging through the base
     * fragment's showLoadMoreEnd. With no size test, a short non-empty page, such as 4 rows, keeps
     * paging on.
     */
    @Override
    public void showMoreData(MarketListResponse response) {

        showLoadMoreComplete();

        if (!response.getList().isEmpty()) {
            adapter.addData(response.getList());
        } else {
            showLoadMoreEnd();
        }
    }

    @Override
    public void showFailure(String message) {
        // Only stops the refresh spinner.
        setRefreshing(false);
    }

    @Override
    public void showMoreError(String message) {
        // Puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void showProgressDialog() {
        // The progress dialog is built once and reused. It cannot be cancelled by back or an
        // outside touch, so only hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("正在下架...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Skips the dismiss when the dialog was never built or is already hidden, so onDestroy may
        // call it at any time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showResult(Empty empty) {
        // The take-down succeeded. A toast confirms it and refresh reloads the list.
        ToastUtils.showToast(getContext(), "下架成功");
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog before the presenter is torn down so it does not outlive the fragment.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
