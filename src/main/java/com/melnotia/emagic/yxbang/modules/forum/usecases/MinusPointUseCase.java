/*
 * Performs a point deduction through RxLoader. The caller sets MinusPointParams, and
 * createObservable passes them to ApiService.minusPoint, emitting IsMinusResponse.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;

import javax.inject.Inject;

import rx.Observable;

public class MinusPointUseCase extends RxLoader<IsMinusResponse>{

    private ApiService repository;
    private MinusPointParams params;

    @Inject
    public MinusPointUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(MinusPointParams params) {
        this.params = params;
    }

    /**
     * This calls the deduction endpoint, not the status query. The params are read now, so
     * setParams must come first.
     */
    @Override
    protected Observable<IsMinusResponse> createObservable() {
        return repository.minusPoint(params);
    }
}
