/*
 * Wraps ApiService.takeDownMarket as an RxLoader with an Empty result and feeds it the
 * MarketDownParams the caller stored.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MarketDownParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class MarketDownRequest extends RxLoader<Empty> {
    private MarketDownParams params;

    /**
     * This must run before createObservable, which forwards the field unchanged.
     */
    public void setParams(MarketDownParams params) {
        this.params = params;
    }

    @Inject
    public MarketDownRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    private ApiService repository;

    @Override
    protected Observable<Empty> createObservable() {
        // The observable that takeDownMarket returns is passed back as it is, with no mapping
        // added here.
        return repository.takeDownMarket(params);
    }
}
