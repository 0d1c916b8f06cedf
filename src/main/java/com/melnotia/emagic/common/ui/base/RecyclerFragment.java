/*
 * A BaseFragment whose content layout is a RecyclerView inside a SwipeRefreshLayout. After the
 * view is created it finds both views, sets the refresh colors, and hands the RecyclerView to the
 * subclass's setupRecyclerView. The refresh helpers forward to the swipe layout, and the load-more
 * helpers forward to the adapter only when it is a BaseQuickAdapter. Both fields are set in
 * onViewCreated, so every helper must be called after that point.
 */
package com.melnotia.emagic.common.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnotia.emagic.yxbang.R;

public abstract class RecyclerFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_common_recycler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view passed in is the root frame from BaseFragment.onCreateView, so ids inside the
        // inner recycler layout are reachable through it.
        recyclerView = findView(view, R.id.recycler_view);
        swipeRefreshLayout = findView(view, R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Called last, after the swipe layout is configured, so the subclass sees a fully prepared
        // view.
        setupRecyclerView(recyclerView);
    }

    /**
     * Requires a LinearLayoutManager and at least one attached child, and it treats every row as
     * having the first visible row's height. Example: first visible position 3, row height 100 and
     * decorated bottom 40 give (3+1)*100-40 = 360 pixels scrolled.
     */
    protected int computeScrollOffset(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstView = recyclerView.getChildAt(0);
        return (layoutManager.findFirstVisibleItemPosition() + 1) * firstView.getHeight()
                - layoutManager.getDecoratedBottom(firstView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    protected void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    protected void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    protected void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    protected void setLoadMoreEnabled(boolean enable) {
        // With no adapter, or one that is not a BaseQuickAdapter, this and the next three helpers
        // do nothing.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).setEnableLoadMore(enable);
        }
    }

    protected void showLoadMoreEnd() {
        // Tells the adapter that no further pages exist.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).loadMoreEnd();
        }
    }

    protected void showLoadMoreFailed() {
        // Tells the adapter that the last page request failed.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).loadMoreFail();
        }
    }

    protected void showLoadMoreComplete() {
        // Tells the adapter that the current page finished loading and more may follow.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) recyclerView.getAdapter()).loadMoreComplete();
        }
    }

    /**
     * Subclasses set the layout manager and adapter here; the load-more helpers only take effect
     * when the adapter attached here is a BaseQuickAdapter.
     */
    protected abstract void setupRecyclerView(RecyclerView recyclerView);
}
