/*
 * Loads a CircleListResponse from ApiService.loadMyCollectors using the stored MyCollectorParams,
 * and extends PagedLoader instead of RxLoader.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.PagedLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MyCollectorParams;
import com.melnotia.emagic.yxbang.data.entities.response.CircleListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyCollectorRequest extends PagedLoader<CircleListResponse> {

    private MyCollectorParams params;

    @Inject
    public MyCollectorRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * Set this before createObservable runs. The same params type also drives
     * MyCollectorMarketRequest, which calls loadMarketCollectors instead.
     */
    public void setParams(MyCollectorParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<CircleListResponse> createObservable() {
        return repository.loadMyCollectors(params);
    }
}
