/*
 * Loads a paged market list and routes each page or error to a MarketListView by load mode.
 * loadFirstPage, refreshPage and loadNextPage each set loadMode, build MarketListParams from type,
 * searchValue, pageNo and pageSize, and subscribe a new MarketListSubscriber on the one
 * MarketListTask. The subscriber advances pageNo when it starts and steps it back on error, so
 * after a successful start pageNo names the next page to ask for. attachView must run before any
 * load, since the subscriber calls the view.
 */
package com.melnotia.emagic.yxbang.modules.home.presenter;

import com.agent.instrumentation.annotation.Instrumented;
import com.melnotia.emagic.common.errors.ErrorMessages;
import com.melnotia.emagic.common.mvp.view.ContextProvider;
import com.melnotia.emagic.common.presenter.PresenterContract;
import com.melnotia.emagic.yxbang.data.entities.request.MarketListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.home.view.MarketListView;
import com.melnotia.emagic.yxbang.modules.market.actions.MarketListTask;

import javax.inject.Inject;

import rx.Subscriber;
import timber.log.Timber;

public class MarketPresenter implements PresenterContract {

    // loadMode values: first load, refresh, next page
    private static final int MODE_LOADING = 16;
    private static final int MODE_REFRESH = 17;
    private static final int MODE_MORE = 18;

    private MarketListView view;
    /**
     * Filters sent unchanged with every list request, so null values go out as null.
     */
    private String type, searchValue;
    /**
     * Example: loadFirstPage sends page 1 and onStart moves pageNo to 2; loadNextPage then sends 2
     * and moves it to 3; if that fails, onError brings it back to 2.
     */
    private int pageNo = 1, pageSize = 15, loadMode = MODE_LOADING;

    private MarketListTask marketApi;

    @Inject
    public MarketPresenter(MarketListTask marketApi) {
        this.marketApi = marketApi;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Nothing reloads on resume or pause; the list changes only through the load methods.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Ends the list subscription, the presenter's only subscription.
        marketApi.unsubscribe();
    }

    @Override
    public void attachView(ContextProvider contextProvider) {
        // Throws ClassCastException if the provider is not a MarketListView.
        view = (MarketListView) contextProvider;
    }

    /**
     * Wired as the retry action of the error view shown after a failed first load.
     */
    protected void retry() {
        loadFirstPage();
    }

    /**
     * Resets pageNo to 1 and uses MODE_LOADING, the only mode whose start shows the full loading
     * view.
     */
    public void loadFirstPage() {
        loadMode = MODE_LOADING;
        pageNo = 1;
        MarketListParams params = new MarketListParams();
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        marketApi.setParams(params);
        marketApi.subscribe(new MarketListSubscriber());
    }

    /**
     * No loading view in MODE_REFRESH; success goes to showRefreshedMarketList and failure to
     * showMarketError.
     */
    public void refreshPage() {
        loadMode = MODE_REFRESH;
        pageNo = 1;
        MarketListParams params = new MarketListParams();
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        marketApi.setParams(params);
        marketApi.subscribe(new MarketListSubscriber());
    }

    /**
     * Keeps pageNo, so it sends the page after the last started request; called before any other
     * load it sends page 1.
     */
    public void loadNextPage() {
        loadMode = MODE_MORE;
        MarketListParams params = new MarketListParams();
        params.setType(type);
        params.setSearchValue(searchValue);
        params.setPageNo(String.valueOf(pageNo));
        params.setNum(String.valueOf(pageSize));
        marketApi.setParams(params);
        marketApi.subscribe(new MarketListSubscriber());
    }

    /**
     * Reads the outer loadMode and pageNo at callback time, so a newer load that changes loadMode
     * also changes how an earlier pending result is routed.
     */
    @Instrumented
    private class MarketListSubscriber extends Subscriber {

        // pageNo is advanced here and stepped back in onError
        @Override
        public void onStart() {
            super.onStart();
            // The params already hold the old number, so this increment only affects the next
            // loadNextPage.
            pageNo++;
            if (loadMode == MODE_LOADING) {
                view.showLoadingView();
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            Timber.e(throwable);
            // Clamps at 1: a pageNo of 1 would fall to 0 and is reset.
            pageNo--;
            if (pageNo <= 1) {
                pageNo = 1;
            }
            // Only a first-load failure ends the loading view and offers retry through the error
            // view.
            switch (loadMode) {
                case MODE_LOADING:
                    view.onLoadingComplete();
                    view.showError(ErrorMessages.getErrorMessage(throwable));
                    view.showErrorView(throwable, null, MarketPresenter.this::retry);
                    break;
                case MODE_REFRESH:
                    view.showMarketError(ErrorMessages.getErrorMessage(throwable));
                    break;
                case MODE_MORE:
                    view.showMoreMarketError(ErrorMessages.getErrorMessage(throwable));
                    break;
            }
        }

        @Override
        public void onNext(Object o) {
            // Each emitted item is cast to MarketListResponse; any other type throws
            // ClassCastException.
            handleMarketList((MarketListResponse) o);
        }

        public void handleMarketList(MarketListResponse item) {
            // onLoadingComplete runs only for MODE_LOADING, the one mode whose onStart showed the
            // loading view.
            switch (loadMode) {
                case MODE_LOADING:
                    view.onLoadingComplete();
                    view.showMarketList(item);
                    break;
                case MODE_REFRESH:
                    view.showRefreshedMarketList(item);
                    break;
                case MODE_MORE:
                    view.showMoreMarketList(item);
                    break;
            }
        }
    }
}
