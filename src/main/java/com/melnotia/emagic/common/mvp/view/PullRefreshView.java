package com.melnotia.emagic.common.mvp.view;

/**
 * Adds a blocking progress dialog, shown while a request runs, on top of loading and error.
 */
public interface PullRefreshView extends LoadingErrorView {
    void showProgressDialog();

    void hideProgressDialog();
}
