package com.melnotia.emagic.common.subscriber;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.mvp.view.PullRefreshView;

/**
 * Only views that implement PullRefreshView have their refresh and load-more indicators stopped.
 * Other views get just the base error message.
 */
public abstract class LoadingViewSubscriber<T> extends BaseViewSubscriber<T> {

    public LoadingViewSubscriber(LoadingErrorView view) {
        super(view);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {
        // The refresh indicator is stopped as soon as the request starts, not when it finishes.
        super.onStart();
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).onRefreshComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).onLoadMoreComplete();
        }
    }

    @Override
    public void onNext(T t) {
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).onLoadMoreComplete();
        }
    }

}
