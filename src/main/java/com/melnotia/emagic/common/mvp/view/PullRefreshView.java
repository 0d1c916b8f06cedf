package com.melnotia.emagic.common.mvp.view;

/**
 * Adds callbacks that end the refresh and load-more states on top of loading and error.
 */
public interface PullRefreshView extends LoadingErrorView {
    void onRefreshComplete();

    void onLoadMoreComplete();
}
