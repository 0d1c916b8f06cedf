/*
 * Sends a refusal made of user id, order id, text and image URIs through RefuseUseCase, and hands
 * the RefuseResponse to the attached RefuseView. attachView must run before submitRefuse, because
 * the subscriber is built around the view field and calls showRefuse on it. Cancelling the use
 * case in onDestroy is the only lifecycle work; resume and pause do nothing.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.response.RefuseResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.RefuseUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.RefuseView;

import java.util.List;

import javax.inject.Inject;

public class RefusePresenter implements PresenterContract {

    private RefuseUseCase model;
    private RefuseView view;

    @Inject
    public RefusePresenter(RefuseUseCase model) {
        this.model = model;
    }


    @Override
    public void onResume() {
        //no-op
    }

    @Override
    public void onPause() {
        //no-op
    }

    @Override
    public void onDestroy() {
        model.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        this.view = (RefuseView) view;
    }

    public void submitRefuse(String userId, String orderId, String content, List<Uri> images) {
        model.setUserId(userId);
        model.setOrderId(orderId);
        model.setContent(content);
        model.setImages(images);
        // The use case holds the request state: the setters load it first, then subscribe fires
        // the request with those values.
        model.subscribe(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleResponse((RefuseResponse) o);
            }

            public void handleResponse(RefuseResponse response) {
                // Passes the response to the base subscriber before the view receives it.
                super.onNext(response);
                RefusePresenter.this.view.showRefuse(response);
            }
        });
    }
}
