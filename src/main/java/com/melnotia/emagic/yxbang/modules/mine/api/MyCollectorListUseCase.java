/*
 * Loads the user's collected market items as MarketListResponse pages through
 * ApiService.loadMarketCollectors. params stays null until setParams is called, and
 * createObservable passes whatever was last set straight to that request.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyCollectorListUseCase extends PagedLoader<MarketListResponse> {
    private ApiService repository;

    private MyCollectorParams params;

    @Inject
    public MyCollectorListUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(MyCollectorParams params) {
        this.params = params;
    }

    @Override
    protected Observable<MarketListResponse> createObservable() {
        return repository.loadMarketCollectors(params);
    }
}
