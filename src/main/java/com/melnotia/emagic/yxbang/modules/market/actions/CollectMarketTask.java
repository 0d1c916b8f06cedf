/*
 * Wraps ApiService.collectMarket as an RxLoader: the caller sets a MarketCollectorParams, and
 * createObservable hands it to the service.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class CollectMarketTask extends RxLoader<Empty> {
    private ApiService dataSource;
    private MarketCollectorParams params;

    @Inject
    public CollectMarketTask(ApiService dataSource) {
        this.dataSource = dataSource;
    }

    public void setParams(MarketCollectorParams params) {
        this.params = params;
    }

    /**
     * The params reference is read when this method runs, so setParams must come before it. A
     * later setParams affects only observables created after that call.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return dataSource.collectMarket(params);
    }
}
