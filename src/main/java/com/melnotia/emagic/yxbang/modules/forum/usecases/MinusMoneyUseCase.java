/*
 * Requests a money deduction through RxLoader, emitting IsMinusResponse. The caller sets
 * MinusMoneyParams, and createObservable forwards them to ApiService.minusMoney.
 */
package com.melnotia.emagic.yxbang.modules.forum.usecases;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.request.MinusMoneyParams;
import com.melnotia.emagic.yxbang.data.entities.response.IsMinusResponse;

import javax.inject.Inject;

import rx.Observable;

public class MinusMoneyUseCase extends RxLoader<IsMinusResponse>{

    private ApiService repository;
    private MinusMoneyParams params;

    @Inject
    public MinusMoneyUseCase(ApiService repository) {
        this.repository = repository;
    }

    public void setParams(MinusMoneyParams params) {
        this.params = params;
    }

    /**
     * The request is built from the params present when this method is invoked, so setParams must
     * happen beforehand.
     */
    @Override
    protected Observable<IsMinusResponse> createObservable() {
        return repository.minusMoney(params);
    }
}
