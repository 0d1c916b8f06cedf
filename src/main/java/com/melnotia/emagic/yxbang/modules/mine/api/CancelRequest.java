/*
 * Cancels an order through ApiService.cancelOrder: the loader keeps the CancelParams the caller
 * sets and, when asked for its observable, passes them on and emits the CancelResponse.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CancelParams;
import com.melnotia.emagic.yxbang.data.entities.response.CancelResponse;

import javax.inject.Inject;

import rx.Observable;

public class CancelRequest extends RxLoader<CancelResponse> {

    private CancelParams params;

    @Inject
    public CancelRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * Call this before createObservable runs, because that method reads this field directly and
     * forwards it unchanged.
     */
    public void setParams(CancelParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<CancelResponse> createObservable() {
        return repository.cancelOrder(params);
    }
}
