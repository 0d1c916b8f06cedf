/*
 * Posts a market comment. submitTalk packs the user id, market id, content, commentId and the two
 * product lists into a new InputTalkParams, sets them on the send task and subscribes. The empty
 * reply goes to the base subscriber and then to MarketEmptyView.showEmpty. attachView must run
 * before submitTalk, and onDestroy cancels the task.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.InputTalkParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.market.actions.SendTalkTask;
import com.melnotia.emagic.yxbang.modules.market.view.MarketEmptyView;

import java.util.List;

import javax.inject.Inject;

public class MarketTalkPresenter  implements PresenterContract {

    private MarketEmptyView view;

    private SendTalkTask talkModel;

    @Inject
    public MarketTalkPresenter(SendTalkTask talkModel) {
        this.talkModel = talkModel;
    }

    /**
     * Every argument goes into the params as passed, including null. Each call replaces the task's
     * params before subscribing.
     */
    public void submitTalk(String userId, String marketId, String content, String commentId, List<String> prodIdList, List<String> prodNameList) {
        InputTalkParams params = new InputTalkParams();
        params.setContent(content);
        params.setMarketId(marketId);
        params.setCommentId(commentId);
        params.setUserId(userId);
        params.setProdIdList(prodIdList);
        params.setProdNameList(prodNameList);
        talkModel.setParams(params);
        talkModel.subscribe2(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty Empty) {
                super.onNext(Empty);
                MarketTalkPresenter.this.view.showEmpty(Empty);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        talkModel.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // The cast throws ClassCastException unless the view implements MarketEmptyView.
        this.view = (MarketEmptyView) view;
    }
}
