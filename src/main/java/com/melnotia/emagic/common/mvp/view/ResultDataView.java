/*
 * Adds callbacks for one result, a failure, and refreshed or further pages to the progress-dialog
 * view.
 */
package com.melnotia.emagic.common.mvp.view;

public interface ResultDataView<T> extends PullRefreshView {
    void showResult(T data);

    void showFailure(String msgFailure);

    void showRefreshedData(T data);

    void showMoreError(String errorInfo);

    void showMoreData(T data);
}
