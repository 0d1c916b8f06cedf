/*
 * Calls ApiService.confirmReceive with the stored ConfirmReceiveParams and hands the
 * ConfirmReceiveResponse observable to the RxLoader base.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ConfirmReceiveParams;
import com.melnotia.emagic.yxbang.data.entities.response.ConfirmReceiveResponse;

import javax.inject.Inject;

import rx.Observable;

public class ConfirmReceiveRequest extends RxLoader<ConfirmReceiveResponse> {

    private ConfirmReceiveParams params;

    @Inject
    public ConfirmReceiveRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    /**
     * The params object is kept by reference and read when createObservable runs, so changes made
     * to it before then reach the request.
     */
    public void setParams(ConfirmReceiveParams params) {
        this.params = params;
    }

    private ApiService repository;

    @Override
    protected Observable<ConfirmReceiveResponse> createObservable() {
        return repository.confirmReceive(params);
    }
}
