/*
 * Submits a cash application through ApiService.applyCash and emits an Empty response, as an
 * RxLoader. createObservable reads params at the moment it runs, so setParams must be called
 * before the loader builds its observable.
 */
package com.melnotia.emagic.yxbang.modules.mine.api;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.ApplyCashParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;

import javax.inject.Inject;

import rx.Observable;

public class ApplyCashUseCase  extends RxLoader<Empty> {

    private ApiService repository;

    private ApplyCashParams params;

    public void setParams(ApplyCashParams params) {
        this.params = params;
    }

    @Inject
    public ApplyCashUseCase(ApiService repository) {
        this.repository = repository;
    }


    /**
     * Called with whatever params holds at the time, including null if setParams was never called.
     */
    @Override
    protected Observable<Empty> createObservable() {
        return repository.applyCash(params);
    }
}
