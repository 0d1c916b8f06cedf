/*
 * Loads order detail through ApiService.loadOrderDetail and emits an OrderDetailResponse, as an
 * RxLoader. The UserOrderIdParams are read only when createObservable runs, so they must be set
 * with setParams before the load starts; a later setParams affects only observables created after
 * it.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.UserOrderIdParams;
import com.melnotia.emagic.yxbang.data.entities.response.OrderDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class OrderDetailUseCase extends RxLoader<OrderDetailResponse> {

    public void setParams(UserOrderIdParams params) {
        this.params = params;
    }

    @Inject
    public OrderDetailUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private UserOrderIdParams params;

    @Override
    protected Observable<OrderDetailResponse> createObservable() {
        return repository.loadOrderDetail(params);
    }
}
