/*
 * Subscriber that drives the loading and error states of a LoadingErrorView. It shows the loading
 * view on start, clears it on each item, and on failure replaces the content with an error view
 * built from the optional config and retry listener.
 */
package com.melnotia.emagic.common.subscriber;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.library.compat.errorview.ErrorView;

public abstract class ErrorViewSubscriber<T> extends BaseViewSubscriber<T> {
    private ErrorView.OnRetryListener errorListener;
    private ErrorView.Config errorConfig;


    public ErrorViewSubscriber(LoadingErrorView view, ErrorView.OnRetryListener errorListener, ErrorView.Config errorConfig) {
        super(view);
        this.errorListener = errorListener;
        this.errorConfig = errorConfig;

    }

    /**
     * With this constructor the retry listener and config stay null, and those nulls are passed to
     * showErrorView.
     */
    public ErrorViewSubscriber(LoadingErrorView view) {
        super(view);
    }

    /**
     * Completion is ignored, so the loading state is cleared only by onNext or onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        super.onStart();
        view.showLoadingView();
    }

    @Override
    public void onNext(T t) {
        view.onLoadingComplete();
    }

    @Override
    public void onError(Throwable error) {
        view.onLoadingComplete();
        view.showErrorView(error, errorConfig, errorListener);
    }
}
