package com.melnotia.emagic.common.mvp.view;

/**
 * Adds delivery of data of type T on top of the loading and error states.
 */
public interface ListDataView<T> extends LoadingErrorView {

    void showData(T data);

    void showMessage(String msg);

    void appendData(T data);

    void showWarning(String msgWarning);

    void showCachedData(T data);
}
