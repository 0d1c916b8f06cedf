/*
 * Shows one user's goods as a paged list and lets the user take a market entry down.
 * AbstractPagePresenter calls createLoader for each page, which reuses the injected
 * sendGoodsService. The take-down runs through marketDownService, and its single Empty result goes
 * to the view. Both paths read the stored userId, so setUserId should come before any load or
 * submit. attachView must come before submitMarketDown, because the subscriber is given the stored
 * view.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractPagePresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.common.subscriber.LoadingViewSubscriber;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDownParams;
import com.melnotia.emagic.yxbang.data.entities.request.SendGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MarketDownRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.SendGoodsUseCase;
import com.melnotia.emagic.yxbang.modules.mine.view.MarketListView;

import javax.inject.Inject;

public class MarketDownPresenter extends AbstractPagePresenter<MarketListResponse> {
    private SendGoodsUseCase sendGoodsService;
    private MarketListView view;
    private String userId;
    private MarketDownRequest marketDownService;

    @Inject

    public MarketDownPresenter(SendGoodsUseCase sendGoodsService,MarketDownRequest marketDownService) {
        this.sendGoodsService = sendGoodsService;
        this.marketDownService = marketDownService;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Fills new params from the stored userId and the given marketId, replaces the request's
     * params and subscribes a new LoadingViewSubscriber; a result that is not an Empty throws
     * ClassCastException in the cast.
     */
    public void submitMarketDown(String marketId) {
        MarketDownParams params = new MarketDownParams();
        params.setUserId(userId);
        params.setMarketId(marketId);
        marketDownService.setParams(params);
        marketDownService.subscribe2(new LoadingViewSubscriber(view) {
            @Override
            public void onNext(Object result) {
                onEmptyResult((Empty) result);
            }

            // The base onNext runs first, so its handling always precedes view.showResult.
            public void onEmptyResult(Empty result) {
                super.onNext(result);
                view.showResult(result);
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
    public void attachView(ContextProvider view) {
        super.attachView(view);
        this.view = (MarketListView)view;
    }

    @Override
    public void onDestroy() {
        sendGoodsService.unsubscribe();
        marketDownService.unsubscribe();
    }

    @Override
    protected RxLoader<MarketListResponse> createLoader(int page, int pageSize) {
        SendGoodsParams params = new SendGoodsParams();
        params.setUserId(userId);
        params.setPageNo(String.valueOf(page));
        params.setNum(String.valueOf(pageSize));
        sendGoodsService.setParams(params);
        return sendGoodsService;
    }

}
