/*
 * Queries a payment result as an RxLoader: createObservable passes the MarketPayResultParams given
 * to setParams on to ApiService.loadMarketPayResult.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketPayResultParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketPayResultResponse;

import javax.inject.Inject;

import rx.Observable;

public class PayResultTask extends RxLoader<MarketPayResultResponse> {

    private ApiService dataSource;
    private MarketPayResultParams params;

    @Inject
    public PayResultTask(ApiService dataSource){
        this.dataSource=dataSource;
    }

    public void setParams(MarketPayResultParams params) {
        this.params = params;
    }

    /**
     * Makes one loadMarketPayResult call per invocation, using the params set at that moment. No
     * retry or polling is added here, so repeated checks need repeated loads.
     */
    @Override
    protected Observable<MarketPayResultResponse> createObservable() {
        return dataSource.loadMarketPayResult(params);
    }
}
