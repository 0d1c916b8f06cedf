/*
 * Loads a MyAllOrderResponse by passing the stored MyAllOrderParams to ApiService.loadAllOrders;
 * the resulting observable is what the RxLoader base receives.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MyAllOrderParams;
import com.melnotia.emagic.yxbang.data.entities.response.MyAllOrderResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyAllOrderRequest extends RxLoader<MyAllOrderResponse> {

    private MyAllOrderParams params;

    @Inject
    public MyAllOrderRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * Params are held by reference and read only when createObservable runs, so set them before
     * that.
     */
    public void setParams(MyAllOrderParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<MyAllOrderResponse> createObservable() {
        return repository.loadAllOrders(params);
    }
}
