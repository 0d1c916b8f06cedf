/*
 * Calls ApiService.returnExpress with the stored ExpressReturnParams and hands the resulting
 * ExpressReturnResponse observable to the RxLoader base. The repository is assigned only in the
 * constructor.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ExpressReturnParams;
import com.melnotia.emagic.yxbang.data.entities.response.ExpressReturnResponse;

import javax.inject.Inject;

import rx.Observable;

public class ExpressReturnRequest extends RxLoader<ExpressReturnResponse> {

    private ExpressReturnParams params;

    @Inject
    public ExpressReturnRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * Call this before createObservable runs; that method passes whatever this field holds
     * straight to returnExpress.
     */
    public void setParams(ExpressReturnParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<ExpressReturnResponse> createObservable() {
        return repository.returnExpress(params);
    }
}
