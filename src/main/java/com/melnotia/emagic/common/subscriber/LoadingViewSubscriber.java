package com.melnotia.emagic.common.subscriber;

import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.mvp.view.PullRefreshView;

/**
 * Only views that implement PullRefreshView get the progress dialog, shown from the start of the
 * request until its result or error. Other views get just the base error message.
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
        super.onStart();
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).showProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).hideProgressDialog();
        }
    }

    @Override
    public void onNext(T t) {
        if (view instanceof PullRefreshView) {
            ((PullRefreshView) view).hideProgressDialog();
        }
    }

}
