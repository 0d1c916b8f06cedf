/*
 * Sends one circle comment to the server and reports the reply to the attached view. attachView
 * supplies the view and casts it to CircleCommentSendView. sendComment copies its six arguments
 * into a fresh params object, hands it to the injected use case and subscribes with a loading
 * subscriber whose onNext forwards the response to showCommentSent. onResume and onPause do
 * nothing.
 */
package com.melnotia.emagic.yxbang.modules.forum.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.CircleCommentSendParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleCommentSendResp;
import com.melnotia.emagic.yxbang.modules.forum.usecases.CircleCommentSendUseCase;
import com.melnotia.emagic.yxbang.modules.forum.view.CircleCommentSendView;

import java.util.List;

import javax.inject.Inject;

public class CircleCommentSendPresenter implements PresenterContract {

    private CircleCommentSendUseCase service;
    private CircleCommentSendView view;

    @Inject
    public CircleCommentSendPresenter(CircleCommentSendUseCase service) {
        this.service = service;
    }

    @Override
    public void attachView(ContextProvider view) {
        // Throws ClassCastException if the provider does not implement CircleCommentSendView.
        this.view = (CircleCommentSendView) view;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Only cancels the send request.
        service.unsubscribe();
    }


    /**
     * 发送评论
     */
    public void sendComment(String userId, String circleId, String content, String commentId, List<String> prodIdList, List<String> prodNameList) {
        CircleCommentSendParams params = new CircleCommentSendParams();
        params.setUserId(userId);
        params.setCircleId(circleId);
        params.setContent(content);
        params.setCommentId(commentId);
        params.setProdIdList(prodIdList);
        params.setProdNameList(prodNameList);

        service.setParams(params);
        // onNext reads the view field only when the reply arrives, so attachView must have run by
        // then or the call fails on null.
        service.subscribe(new LoadingViewSubscriber<CircleCommentSendResp>(view) {
            @Override
            public void onNext(CircleCommentSendResp resp) {
                super.onNext(resp);
                CircleCommentSendPresenter.this.view.showCommentSent(resp);
            }
        });
    }
}
