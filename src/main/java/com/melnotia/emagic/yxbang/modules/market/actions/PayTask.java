/*
 * Submits a market payment as an RxLoader: createObservable hands the MarketPayParams from
 * setParams to ApiService.payMarket.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResponse;

import javax.inject.Inject;

import rx.Observable;

public class PayTask extends RxLoader<MarketPayResponse> {

    private ApiService dataSource;
    private MarketPayParams params;

    @Inject
    public PayTask(ApiService dataSource){
        this.dataSource=dataSource;
    }

    public void setParams(MarketPayParams params) {
        this.params = params;
    }

    /**
     * Params must be set before this runs, because the reference captured here is what payMarket
     * receives. Calling setParams later does not change an observable already created.
     */
    @Override
    protected Observable<MarketPayResponse> createObservable() {
        return dataSource.payMarket(params);
    }
}
