/*
 * Callbacks a presenter drives to show a list's first page, refreshed and further pages, and
 * messages.
 */
package com.melnotia.emagic.common.mvp.view;

public interface ListDataView<T> extends LoadingErrorView {

    void showData(T data);

    void showMessage(String msg);

    void showRefreshedData(T data);

    void showWarning(String msgWarning);

    void showMoreData(T data);
}
