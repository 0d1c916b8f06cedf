/*
 * RxLoader with no input params whose Observable is ApiService.loadWorkOptions, emitting a
 * WorkOptionResp.
 */
package com.melnotia.emagic.yxbang.modules.worklist.actions;

import com.melnotia.emagic.common.rx.RxLoader;
import com.melnotia.emagic.yxbang.data.api.ApiService;
import com.melnotia.emagic.yxbang.data.entities.response.WorkOptionResp;

import javax.inject.Inject;

import rx.Observable;

public class WorkOptionUseCase extends RxLoader<WorkOptionResp> {

   private ApiService repository;

    @Inject
    public WorkOptionUseCase(ApiService repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<WorkOptionResp> createObservable() {
        // Since nothing is set beforehand, every created Observable issues the same request.
        return repository.loadWorkOptions();
    }
}
