/*
 * Loads the three home-screen sections, banners, waiting deals and top messages, each from its own
 * loader, and hands each response to a HomeView given through attachView. Every section has two
 * variants: the plain one uses an ErrorViewSubscriber that runs its base onNext before showing the
 * data, and the WithLoading one uses a BaseViewSubscriber that shows the data and calls
 * onLoadingComplete when the stream completes. Only loadWaitDeals sets request params; the other
 * loads subscribe the loaders as they are. onDestroy unsubscribes all three loaders, and onResume
 * and onPause do nothing.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.subscriber.BaseViewSubscriber;
import com.melnotia.emagic.common.subscriber.ErrorViewSubscriber;
import com.melnotia.emagic.yxbang.data.entities.request.WaitDealParams;
import com.melnotia.emagic.yxbang.data.entities.response.HomeBannerResponse;
import com.melnotia.emagic.yxbang.data.entities.response.TopMsgResponse;
import com.melnotia.emagic.yxbang.data.entities.response.WaitDealResponse;
import com.melnotia.emagic.yxbang.modules.home.loader.HomeBannerLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.TopMsgLoader;
import com.melnotia.emagic.yxbang.modules.home.loader.WaitDealLoader;
import com.melnotia.emagic.yxbang.modules.home.view.HomeView;

import javax.inject.Inject;

public class HomePresenter implements PresenterContract {

    /**
     * The subscribers receive view when they are built, so attachView must run before any load
     * method or they get null.
     */
    private HomeView view;
    private HomeBannerLoader bannerApi;
    private WaitDealLoader waitDealApi;
    private TopMsgLoader topMsgApi;

    @Inject
    public HomePresenter(HomeBannerLoader bannerApi, WaitDealLoader waitDealApi, TopMsgLoader topMsgApi) {
        this.bannerApi = bannerApi;
        this.waitDealApi = waitDealApi;
        this.topMsgApi = topMsgApi;
    }

    /**
     * Nothing reloads on resume; sections change only when a load method is called.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        bannerApi.unsubscribe();
        waitDealApi.unsubscribe();
        topMsgApi.unsubscribe();
    }

    /**
     * Writes the userId params into waitDealApi before subscribing; loadWaitDealsWithLoading sends
     * no params of its own.
     */
    public void loadWaitDeals(String userId) {
        WaitDealParams params = new WaitDealParams();
        params.setUserId(userId);
        waitDealApi.setParams(params);
        waitDealApi.subscribe(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleWaitDeals((WaitDealResponse) o);
            }

            public void handleWaitDeals(WaitDealResponse item) {
                super.onNext(item);
                view.showWaitDeals(item);
            }
        });
    }

    /**
     * Sets no params, so the request uses whatever waitDealApi already holds, for example from an
     * earlier loadWaitDeals(userId).
     */
    public void loadWaitDealsWithLoading() {
        waitDealApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleWaitDeals((WaitDealResponse) o);
            }

            @Override
            public void onCompleted() {
                // Runs once the stream completes, after showWaitDeals has handled the emitted
                // item; on error onCompleted does not run, so that path is left to the base
                // subscriber.
                view.onLoadingComplete();
            }

            public void handleWaitDeals(WaitDealResponse item) {
                view.showWaitDeals(item);
            }
        });
    }

    /**
     * Banner load with no params; the base ErrorViewSubscriber's onNext runs before showBanner.
     */
    public void loadBanners() {
        bannerApi.subscribe(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleBanner((HomeBannerResponse) o);
            }

            public void handleBanner(HomeBannerResponse item) {
                super.onNext(item);
                view.showBanner(item);
            }
        });
    }

    /**
     * Same banner request, but the loading state is ended in onCompleted and the base onNext is
     * not called.
     */
    public void loadBannersWithLoading() {
        bannerApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleBanner((HomeBannerResponse) o);
            }

            @Override
            public void onCompleted() {
                view.onLoadingComplete();
            }

            public void handleBanner(HomeBannerResponse item) {
                view.showBanner(item);
            }
        });
    }

    /**
     * Top-message load with no params; the base onNext runs first, then showTopMessages.
     */
    public void loadTopMessages() {
        topMsgApi.subscribe(new ErrorViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleTopMessages((TopMsgResponse) o);
            }

            public void handleTopMessages(TopMsgResponse item) {
                super.onNext(item);
                view.showTopMessages(item);
            }
        });
    }

    /**
     * Loading variant for top messages, ending the loading state only when the stream completes.
     */
    public void loadTopMessagesWithLoading() {
        topMsgApi.subscribe(new BaseViewSubscriber(view) {
            @Override
            public void onNext(Object o) {
                handleTopMessages((TopMsgResponse) o);
            }

            @Override
            public void onCompleted() {
                view.onLoadingComplete();
            }

            public void handleTopMessages(TopMsgResponse item) {
                view.showTopMessages(item);
            }
        });
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // Throws ClassCastException if the provider is not a HomeView.
        view = (HomeView) contextProvider;
    }

}
