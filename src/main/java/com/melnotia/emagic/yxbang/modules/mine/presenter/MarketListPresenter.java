/*
 * Feeds AbstractListPresenter a loader for one user's collected market list, one page at a time.
 * The base class calls createLoader with a page and size. The loader is the single injected use
 * case with its params replaced, so setUserId must be called before the first page is requested.
 * onDestroy cancels that use case, and the resume and pause hooks do nothing.
 */
package com.melnotia.emagic.yxbang.modules.mine.presenter;

import com.melnotia.emagic.common.presenter.AbstractListPresenter;
import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;
import com.melnotia.emagic.yxbang.modules.mine.api.MyCollectorListUseCase;

import javax.inject.Inject;

public class MarketListPresenter extends AbstractListPresenter<MarketListResponse> {
    private MyCollectorListUseCase marketListService;
    private String  userId;

    @Inject
    public MarketListPresenter(MyCollectorListUseCase marketListService) {
        this.marketListService = marketListService;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        marketListService.unsubscribe();
    }

    @Override
    protected RxLoader<MarketListResponse> createLoader(int page, int pageSize) {
        MyCollectorParams params = new MyCollectorParams();
        params.setUserId(userId);
        params.setNum(String.valueOf(pageSize));
        params.setPageNo(String.valueOf(page));
        marketListService.setParams(params);
        return marketListService;
    }
}
