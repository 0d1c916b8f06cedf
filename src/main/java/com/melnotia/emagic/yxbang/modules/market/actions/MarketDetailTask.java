/*
 * Fetches a market detail as an RxLoader by passing the stored MarketDetailParams to
 * ApiService.loadMarketDetail.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDetailParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class MarketDetailTask extends RxLoader<MarketDetailResponse> {
    private ApiService dataSource;
    private MarketDetailParams params;
    @Inject
    public MarketDetailTask(ApiService dataSource){
        this.dataSource=dataSource;
    }

    public void setParams(MarketDetailParams params) {
        this.params = params;
    }

    /**
     * The params reference is taken when this method runs, so setParams has to be called
     * beforehand. If it never was, null is passed to loadMarketDetail.
     */
    @Override
    protected Observable<MarketDetailResponse> createObservable() {
        return dataSource.loadMarketDetail(params);
    }
}
