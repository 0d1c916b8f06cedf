/*
 * Queries the point-deduction status through RxLoader. The caller sets MinusPointParams, and
 * createObservable sends them to ApiService.queryMinusPoint, which yields an IsMinusResponse.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MinusPointParams;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;

import javax.inject.Inject;

import rx.Observable;

public class MinusPointStatusUseCase extends RxLoader<IsMinusResponse>{

    private ApiService repository;
    private MinusPointParams params;
    @Inject
    public MinusPointStatusUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(MinusPointParams params) {
        this.params = params;
    }

    /**
     * It shares its params and response types with MinusPointUseCase but calls the query endpoint.
     * The params must be set before this runs.
     */
    @Override
    protected Observable<IsMinusResponse> createObservable() {
        return repository.queryMinusPoint(params);
    }
}
