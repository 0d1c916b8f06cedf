/*
 * Shows the circle posts for the current session in a paged, pull-to-refresh list where a post can
 * be opened, shared or revoked. The injected CircleDownPresenter does the loading. onViewCreated
 * attaches the view and, only when a session token exists, hands the token over and loads the
 * first page; the list end calls loadNextPage and a pull calls refresh. Results come back through
 * the CircleListView callbacks, which replace or append adapter rows and switch paging on or off.
 * A revoke runs from long press to confirm dialog to submitCircleDown, then to showResult(Empty),
 * which refreshes the list.
 */
package com.melnotia.emagic.yxbang.modules.mine.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.base.RecyclerFragment;
import com.melnotia.emagic.common.ui.widgets.recyclerview.itemdecoration.RecyclerViewDivider;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.network.ApiConfig;
import com.melnotia.emagic.yxbang.modules.forum.adapter.CircleListAdapter;
import com.melnotia.emagic.yxbang.modules.mine.presenter.CircleDownPresenter;
import com.melnotia.emagic.yxbang.modules.mine.view.CircleListView;
import com.melnotia.emagic.yxbang.utils.ShareUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CircleListFragment2 extends RecyclerFragment implements CircleListView {

    /**
     * Assigned by CircleListFragmentInjector. It is package-private so that injector, in the same
     * package, can write it directly.
     */
    @Inject
    CircleDownPresenter presenter;

    /**
     * Built in setupRecyclerView. Every show callback below reads it, so they depend on that setup
     * having run.
     */
    private CircleListAdapter adapter;
    /**
     * Null until the first showProgressDialog builds it.
     */
    private ProgressDialog progressDialog;

    public static CircleListFragment2 newInstance() {
        Bundle args = new Bundle();
        CircleListFragment2 fragment = new CircleListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupRecyclerView(final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider10dp, false, false));
        recyclerView.setHasFixedSize(true);

        // Starts with an empty list. showResult later swaps in each first or refreshed page with
        // setNewData.
        adapter = new CircleListAdapter(new ArrayList<>());
        // Reaching the list end asks the presenter for the next page. showMoreData and
        // showMoreError then settle the footer.
        adapter.setOnLoadMoreListener(() -> presenter.loadNextPage(), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openCircleDetail(adapter, position);
        });

        // Only the share view reacts. A post of type "0" is shared as a web link built from its
        // circle id, with its content as the text. Other types get a toast saying paid posts
        // cannot be shared.
        adapter.setOnItemChildClickListener((itemAdapter, view, position) -> {
            if (view.getId() == R.id.tv_share) {
                CircleListResponse.ListBean item = (CircleListResponse.ListBean) itemAdapter.getItem(position);
                if (item != null && "0".equals(item.getType())) {
                    String url = ApiConfig.getCircleShareUrl(String.valueOf(item.getCircleId()));
                    ShareUtils.shareWebLink(getActivity(), url, item.getContent());
                } else {
                    ToastUtils.showToast(getContext(), "有偿帖不支持分享");
                }
            }
        });

        // Long press only opens the confirm dialog. Returning true means the long press is
        // reported as consumed.
        adapter.setOnItemLongClickListener((itemAdapter, view, position) -> {
            CircleListResponse.ListBean bean = (CircleListResponse.ListBean) itemAdapter.getItem(position);
            if (bean != null) {
                confirmDelete(String.valueOf(bean.getCircleId()));
            }
            return true;
        });

        // A pull reloads through the presenter. showRefreshedData or showFailure turns the spinner
        // off again.
        setOnRefreshListener(() -> presenter.refresh());
    }

    /**
     * Opens the detail screen for the row's circle id, passed as a string. A null item opens
     * nothing.
     */
    private void openCircleDetail(BaseQuickAdapter adapter, int position) {
        CircleListResponse.ListBean item = (CircleListResponse.ListBean) adapter.getItem(position);
        if (item != null) {
            getNavigator().openCircleDetail(getContext(), String.valueOf(item.getCircleId()));
        }
    }

    /**
     * Only the positive button sends submitCircleDown; cancel or an outside touch just closes the
     * dialog. showProgressDialog, hideProgressDialog and showResult(Empty) are the view's side of
     * that request.
     */
    private void confirmDelete(String circleId) {
        new MaterialDialog.Builder(getContext())
                .title((CharSequence) "提示")
                .content("你确认要撤销该帖子吗")
                .positiveText("确定")
                .negativeText("取消")
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .onPositive((dialog, which) -> presenter.submitCircleDown(circleId))
                .build()
                .show();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any load so the presenter has somewhere to deliver results.
        presenter.attachView(this);

        final String sessionToken = EmagicApplication.getInstance().getSessionToken();
        // Without a session token no user id is set and the first page is never requested, so the
        // list stays empty.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to UMShareAPI, which needs them to finish a share flow started
        // from this screen.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces every row with the page. With 15 or more items load-more stays on; with 8,
     * loadMoreEnd runs at once. A null or empty response shows the empty view and leaves the
     * adapter's current rows untouched.
     */
    @Override
    public void showResult(CircleListResponse response) {
        if (response != null && !response.getList().isEmpty()) {
            adapter.setNewData(response.getList());
            if (response.getList().size() >= 15) {   //一页数据大约15条，若小于15返回，后面没有数据
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else
            showEmptyView(null, null);
    }

    @Override
    public void showRefreshedData(CircleListResponse response) {
        setRefreshing(false);
        showResult(response);
    }

    /**
     * The footer is settled before anything is appended, and a null or empty page ends paging.
     * There is no 15-item test here, so a short but non-empty page, say 6 rows, keeps paging on
     * until an empty page arrives.
     */
    @Override
    public void showMoreData(CircleListResponse response) {
        showLoadMoreComplete();

        if (response != null && !response.getList().isEmpty()) {
            adapter.addData(response.getList());
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Only stops the refresh spinner. The message is not shown and the existing rows stay.
     */
    @Override
    public void showFailure(String message) {
        setRefreshing(false);
    }

    @Override
    public void showMoreError(String message) {
        adapter.loadMoreFail();
    }

    @Override
    public void showProgressDialog() {
        // The blocking progress dialog is created once and reused. It ignores back presses and
        // outside touches, so only hideProgressDialog hides it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("正在撤销...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never built or is already hidden, so onDestroy can call it
     * unconditionally.
     */
    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The revoke succeeded. A toast confirms it, and refresh reloads the list so it reflects the
     * change.
     */
    @Override
    public void showResult(Empty empty) {
        ToastUtils.showToast(getContext(), "撤销成功");
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is closed before the presenter is torn down, so it does not outlive
        // the fragment.
        hideProgressDialog();
        presenter.onDestroy();
    }
}
