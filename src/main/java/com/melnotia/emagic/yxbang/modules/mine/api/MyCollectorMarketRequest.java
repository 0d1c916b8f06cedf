/*
 * Loads a MarketListResponse by passing MyCollectorParams to ApiService.loadMarketCollectors, as a
 * plain RxLoader rather than a PagedLoader.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyCollectorMarketRequest extends RxLoader<MarketListResponse>  {
    private MyCollectorParams params;

    @Inject
    public MyCollectorMarketRequest(ApiService repository) {
        super();
        this.repository = repository;
    }
    /**
     * Takes the same MyCollectorParams type that MyCollectorRequest uses, so one params object can
     * feed both calls.
     */
    public void setParams(MyCollectorParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<MarketListResponse> createObservable() {
        // params is read only at this point, so setParams must come first.
        return repository.loadMarketCollectors(params);
    }
}
