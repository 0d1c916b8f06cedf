/*
 * Loads the market list as a PagedLoader. Each observable is a loadMarketList call with the
 * MarketListParams set at that time.
 */
package com.melnotia.emagic.yxbang.modules.market.actions;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketListParams;
import com.melnotia.emagic.yxbang.data.entities.response.MarketListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MarketListTask extends PagedLoader<MarketListResponse> {

    private ApiService dataSource;
    private MarketListParams params;

    @Inject
    public MarketListTask(ApiService dataSource){
        this.dataSource=dataSource;
    }

    public void setParams(MarketListParams params) {
        this.params = params;
    }

    /**
     * Only params reaches loadMarketList, so anything that selects what to load has to be set on
     * it before each load.
     */
    @Override
    protected Observable<MarketListResponse> createObservable() {
        return dataSource.loadMarketList(params);
    }
}
