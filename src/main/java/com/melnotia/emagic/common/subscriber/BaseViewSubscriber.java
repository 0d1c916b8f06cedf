/*
 * Subscriber base that holds a LoadingErrorView and turns any error into a logged, user-visible
 * message taken from ErrorMessages.
 */
package com.melnotia.emagic.common.subscriber;

import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.LoadingErrorView;
import com.melnotia.emagic.common.utils.LogUtil;

import rx.Subscriber;

public abstract class BaseViewSubscriber<T> extends Subscriber<T> {

    LoadingErrorView view;

    protected LoadingErrorView getView() {
        return view;
    }

    public BaseViewSubscriber(LoadingErrorView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        String message = ErrorMessages.getErrorMessage(e);
        LogUtil.logError(e, message);
        view.showError(message);
    }
}
