/*
 * Sends a collect request for one market on behalf of one user and passes the empty reply to the
 * view. setMarketId and setUserId store ids, and collect copies them, together with its type
 * argument, into a new MarketCollectorParams. Those params go to the injected CollectMarketTask
 * before subscribing. attachView must run before collect, because both the subscriber and its
 * onNext use the view field. onDestroy cancels the task.
 */
package com.melnotia.emagic.yxbang.modules.market.presenter;

import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.MarketCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.market.actions.CollectMarketTask;
import com.melnotia.emagic.yxbang.modules.market.view.MarketEmptyResultView;

import javax.inject.Inject;

public class MarketCollectPresenter implements PresenterContract {

    private MarketEmptyResultView view;

    private String marketId;

    private String userId;

    private CollectMarketTask model;

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Inject
    public MarketCollectPresenter(CollectMarketTask model) {
        this.model = model;
    }

    /**
     * The ids are read when this method runs, so setter calls made afterwards only affect later
     * calls. Each call replaces the params on the same task instance.
     */
    public void collect(String type) {
        MarketCollectorParams params = new MarketCollectorParams();
        params.setMarketId(marketId);
        params.setUserId(userId);
        params.setType(type);
        model.setParams(params);
        model.subscribe2(new LoadingViewSubscriber<Empty>(view) {
            @Override
            public void onNext(Empty Empty) {
                // The base subscriber sees the reply first; after that it is forwarded to the view
                // unchanged.
                super.onNext(Empty);
                MarketCollectPresenter.this.view.showEmptyResult(Empty);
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
        model.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        // The cast throws ClassCastException unless the supplied view implements
        // MarketEmptyResultView.
        this.view = (MarketEmptyResultView) view;
    }
}
