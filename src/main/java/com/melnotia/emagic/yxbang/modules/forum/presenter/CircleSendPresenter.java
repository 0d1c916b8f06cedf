/*
 * Posts a new circle entry with its image and audio attachments, and passes the server's reply to
 * a CircleSendView. Before calling sendCircle, callers must set the request params with
 * setSendParams and attach the view, because sendCircle reads both only when it runs. onDestroy
 * cancels the use case's subscription.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import android.net.Uri;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CircleSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleSendResponse;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleSendUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleSendView;

import java.util.List;

import javax.inject.Inject;

public class CircleSendPresenter implements PresenterContract {
    private CircleSendView view;
    private CircleSendUseCase sendService;
    private CircleSendParams sendParams;

    /**
     * Only the reference is kept. Any change made to this object before sendCircle runs is
     * therefore part of what gets sent.
     */
    public void setSendParams(CircleSendParams params) {
        this.sendParams = params;
    }

    @Inject
    public CircleSendPresenter(CircleSendUseCase sendService) {
        this.sendService = sendService;
    }

    @Override
    public void onResume() {
    }

    /**
     * Loads the params, the image uris and the audio uris into the use case, then subscribes. The
     * image list goes to setImageUris and the audio list goes to setFileUris.
     */
    public void sendCircle(List<Uri> imgUriList, List<Uri> audioUriList) {
        sendService.setParams(sendParams);
        sendService.setImageUris(imgUriList);
        sendService.setFileUris(audioUriList);
        sendService.subscribe2(new LoadingViewSubscriber<CircleSendResponse>(view) {
            @Override
            public void onNext(CircleSendResponse data) {
                super.onNext(data);
                view.showSendResult(data);
            }
        });
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        sendService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException if the provider is not a CircleSendView.
        this.view = (CircleSendView) view;
    }
}
