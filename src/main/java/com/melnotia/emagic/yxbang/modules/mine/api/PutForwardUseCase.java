/*
 * Sends a PutForwardParams request through ApiService.putForward and emits a PutForwardResponse,
 * as an RxLoader. The params are read only when createObservable runs, so setParams must precede
 * the load, and a later change applies only to the next observable created.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.PutForwardParams;
import com.melnotia.emagic.yxbang.data.entities.response.PutForwardResponse;

import javax.inject.Inject;

import rx.Observable;

public class PutForwardUseCase extends RxLoader<PutForwardResponse> {

    @Inject
    public PutForwardUseCase(ApiService repository) {
        this.repository = repository;
    }

    private ApiService repository;

    private PutForwardParams params;

    public void setParams(PutForwardParams params) {
        this.params = params;
    }

    @Override
    protected Observable<PutForwardResponse> createObservable() {
        return repository.putForward(params);
    }
}
