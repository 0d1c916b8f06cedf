/*
 * Base view contract for a loading state and its end, and for errors shown as text or as a full
 * error or empty view with a retry listener.
 */
package com.melnotia.emagic.common.mvp.view;

import com.melnotia.library.compat.errorview.ErrorView;

public interface LoadingErrorView extends ContextProvider {
    void showLoadingView();

    void onLoadingComplete();

    void showError(String errorInfo);

    /**
     * Only this variant receives the throwable; the config and listener let the caller set the
     * view and what retry does.
     */
    void showErrorView(Throwable error, ErrorView.Config cfg, ErrorView.OnRetryListener errorViewListener);

    void showEmptyView(ErrorView.Config cfg, ErrorView.OnRetryListener errorViewListener);

}
