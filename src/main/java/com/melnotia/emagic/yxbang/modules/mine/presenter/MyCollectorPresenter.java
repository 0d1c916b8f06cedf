/*
 * Loads a user's collected markets page by page and sends each result or error to a MarketView
 * according to the current mode. The public entry points set mode2 before each request, and the
 * subscriber callbacks read it later. pageNo and loadMoreFailed carry paging state from one call
 * to the next. The network path sets params on collectorService and subscribes a MarketSubscriber,
 * while the cached path sets params on localCollectorService. attachView must run first, because
 * both first-page loaders call showLoadingView on the stored view.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.agent.instrumentation.annotation.Instrumented;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.data.entities.response.MyCollectorCircleResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorMarketRequest;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorRequest;
import com.melnotia.emagic.yxbang.modules.mine.view.MarketView;

import javax.inject.Inject;

import log.util.Logger;
import rx.Subscriber;

public class MyCollectorPresenter implements PresenterContract {
    // 16 = first load, 17 = refresh, 18 = load more
    private int mode2 = 16, pageNo = 1;
    /**
     * Network request shared by the first-page, refresh and next-page loads; each call replaces
     * its params before subscribing.
     */
    private MyCollectorMarketRequest collectorService;
    private MyCollectorRequest localCollectorService;
    /**
     * View set by attachView, used by the loading calls and by every subscriber callback.
     */
    private MarketView mode;
    /**
     * Set when a load-more fails and cleared when a load-more succeeds or a network first-page
     * request starts; while it is set, the next load-more asks for the same pageNo again instead
     * of moving on.
     */
    private boolean loadMoreFailed = false;
    @Inject
    public MyCollectorPresenter(MyCollectorMarketRequest collectorService,MyCollectorRequest localCollectorService) {
        this.collectorService = collectorService;
        this.localCollectorService = localCollectorService;
    }

    /**
     * Sets mode 16 and shows the loading view before the request starts, then asks for page 1.
     */
    public void loadFirstPage(String userId,String shopId,String num) {
        this.mode2 = 16;
        mode.showLoadingView();
        requestFirstPage(userId,shopId,num);
    }


    /**
     * Resets pageNo to 1 and clears loadMoreFailed, so a refresh after a failed load-more starts
     * from a clean state. Each call subscribes a new MarketSubscriber, which reads mode2 when its
     * callbacks fire, not when it is subscribed. If another entry point changes mode2 before an
     * earlier reply arrives, that reply is routed by the newer mode.
     */
    private void requestFirstPage(final String userId, final String shopId, final String num) {
        pageNo = 1;
        loadMoreFailed = false;
        MyCollectorParams params = new MyCollectorParams();
        params.setPageNo(pageNo + "");
        params.setUserId(userId);
        params.setNum(num);

        collectorService.setParams(params);
        collectorService.subscribe2(new MarketSubscriber());

    }


    /**
     * Sets mode 17 without showing the loading view; success goes to showMarketCount, and failure
     * shows the refresh error text.
     */
    public void refreshFirstPage(final String userId, final String shopId, String num) {
        this.mode2 = 17;
        requestFirstPage(userId, shopId, num);
    }

    /**
     * Sets mode 18, so success clears loadMoreFailed and calls showMarketStatus, and failure sets
     * loadMoreFailed.
     */
    public void loadNextPage(final String userId, final String shopId, String num) {
        this.mode2 = 18;
        requestNextPage(userId, shopId, num);
    }

    /**
     * Trace: after page 1, a load-more asks for page 2; if that fails, the next call sends page 2
     * again, and only after it succeeds does the following call move on to 3.
     */
    private void requestNextPage(final String userId, final String shopId, final String num) {
        // keep the same page when the previous load-more failed
        if (!loadMoreFailed) {
            pageNo++;
        }
        MyCollectorParams params = new MyCollectorParams();
        params.setPageNo(pageNo + "");
        params.setUserId(userId);
        params.setNum(num);

        collectorService.setParams(params);
        collectorService.subscribe2(new MarketSubscriber());
    }

    /**
     * Uses the same mode and loading view as loadFirstPage, but the params go to
     * localCollectorService.
     */
    public void loadCachedFirstPage(String userId,String shopId, String num) {
        this.mode2 = 16;
        mode.showLoadingView();
        requestCachedFirstPage(userId,shopId,num);
    }


    /**
     * Resets pageNo to 1 but leaves loadMoreFailed as it was, so a load-more failure from before
     * still applies to the next cached load-more.
     */
    private void requestCachedFirstPage(final String userId, final String shopId, final String num) {
        pageNo = 1;
        MyCollectorParams params = new MyCollectorParams();
        params.setPageNo(pageNo + "");
        params.setUserId(userId);
        params.setNum(num);

        localCollectorService.setParams(params);

    }


    /**
     * Sets mode 17 without the loading view and resets to page 1 on the cached request.
     */
    public void refreshCachedFirstPage(final String userId, final String shopId, String num) {
        this.mode2 = 17;
        requestCachedFirstPage(userId, shopId, num);
    }

    /**
     * Sets mode 18 and moves the shared page counter for the cached request.
     */
    public void loadNextCachedPage(final String userId, final String shopId, String num) {
        this.mode2 = 18;
        requestCachedNextPage(userId, shopId, num);
    }

    /**
     * Shares pageNo and loadMoreFailed with the network path, so mixing cached and network calls
     * moves one common page counter.
     */
    private void requestCachedNextPage(final String userId, final String shopId, final String num) {
        if (!loadMoreFailed) {
            pageNo++;
        }
        MyCollectorParams params = new MyCollectorParams();
        params.setPageNo(pageNo + "");
        params.setUserId(userId);
        params.setNum(num);

        localCollectorService.setParams(params);

    }
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        collectorService.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider view) {
        mode = (MarketView)view;
    }

    @Instrumented
    private class CircleSubscriber extends Subscriber<MyCollectorCircleResponse>{
        @Override
        public void onNext(MyCollectorCircleResponse result) {
            handleCircleResponse(result);
        }

        @Override
        public void onCompleted() {
            mode.onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(e.toString());
            switch (mode2) {
                case 16:
                    mode.showError("加载失败,请重试");
                    break;
                case 17:
                    mode.showError("刷新失败,请重试");
                    break;
                case 18:
                    loadMoreFailed = true;
                    mode.showError("加载失败,请重试");
                    break;
            }
        }

        public void handleCircleResponse(MyCollectorCircleResponse result) {
            switch (mode2) {
                case 16:
                    mode.showCircles(result);
                    break;
                case 17:
                    mode.showCircleCount(result);
                    break;
                case 18:
                    loadMoreFailed = false;
                    mode.showCircleStatus(result);
                    break;

            }
        }
    }

    @Instrumented
    private class MarketSubscriber extends Subscriber<MarketListResponse> {
        @Override
        public void onNext(MarketListResponse result) {
            handleMarketResponse(result);
        }

        @Override
        public void onCompleted() {
            mode.onLoadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            Logger.e(e.toString());
            switch (mode2) {
                case 16:
                    mode.showError("加载失败,请重试");
                    break;
                case 17:
                    mode.showError("刷新失败,请重试");
                    break;
                case 18:
                    loadMoreFailed = true;
                    mode.showError("加载失败,请重试");
                    break;
            }
        }

        /**
         * Mode 16 sends the page to showMarkets, 17 to showMarketCount, and 18 clears
         * loadMoreFailed before calling showMarketStatus; any other mode drops the result.
         */
        public void handleMarketResponse(MarketListResponse result) {
            switch (mode2) {
                case 16:
                    mode.showMarkets(result);
                    break;
                case 17:
                    mode.showMarketCount(result);
                    break;
                case 18:
                    loadMoreFailed = false;
                    mode.showMarketStatus(result);
                    break;

            }
        }
    }
}
