/*
 * Sends CircleDownParams to ApiService.takeDownCircle and exposes the call as an RxLoader whose
 * result type is Empty.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.CircleDownParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class CircleDownRequest extends RxLoader<Empty> {
    private CircleDownParams params;

    /**
     * Set this before the observable is created; createObservable forwards the field as it is,
     * including null when it was never set.
     */
    public void setParams(CircleDownParams params) {
        this.params = params;
    }

    @Inject
    public CircleDownRequest(ApiService repository) {
        super();
        this.repository = repository;
    }

    private ApiService repository;

    @Override
    protected Observable<Empty> createObservable() {

        return repository.takeDownCircle(params);

    }
}
